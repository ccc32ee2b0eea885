// Stand-in for the engine's runtime library (event tracking): the collision state of each pair
// of sprites (see OccurringTracker for the states).
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

import com.mominis.support.CollisionPairMemoryStrategy;

public final class CollisionOccurringTracker extends OccurringTracker<CollisionPair> {
	public CollisionOccurringTracker(CollisionOccurrenceStrategy occurrence, CollisionPairMemoryStrategy keyMemory) {
		super(occurrence::isOccurring, keyMemory);
	}
}
