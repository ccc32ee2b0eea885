// Stand-in for the engine's runtime library (event tracking): the collision state of each pair
// of sprites (see OccurringTracker for the states).
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

import com.mominis.support.CollisionPairMemoryStrategy;

public final class CollisionOccurringTracker extends OccurringTracker<CollisionPair> {
	private final CollisionOccurrenceStrategy myOccurrence;
	private final CollisionPairMemoryStrategy myKeyMemory;

	public CollisionOccurringTracker(CollisionOccurrenceStrategy occurrence, CollisionPairMemoryStrategy keyMemory) {
		myOccurrence = occurrence;
		myKeyMemory = keyMemory;
	}

	@Override
	boolean isOccurring(CollisionPair key) {
		return myOccurrence.isOccurring(key);
	}

	@Override
	CollisionPair duplicate(CollisionPair key) {
		return myKeyMemory.duplicate(key);
	}

	@Override
	void release(CollisionPair key) {
		myKeyMemory.release(key);
	}
}
