// Stand-in for the engine's runtime library (event tracking): the state of each condition of
// each sprite (see OccurringTracker for the states).
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

import com.mominis.support.ConditionEventKeyMemoryStrategy;

public final class ConditionOccurringTracker extends OccurringTracker<ConditionEventKey> {
	private final ConditionOccurrenceStrategy myOccurrence;
	private final ConditionEventKeyMemoryStrategy myKeyMemory;

	public ConditionOccurringTracker(ConditionOccurrenceStrategy occurrence, ConditionEventKeyMemoryStrategy keyMemory) {
		myOccurrence = occurrence;
		myKeyMemory = keyMemory;
	}

	@Override
	boolean isOccurring(ConditionEventKey key) {
		return myOccurrence.isOccurring(key);
	}

	@Override
	ConditionEventKey duplicate(ConditionEventKey key) {
		return myKeyMemory.duplicate(key);
	}

	@Override
	void release(ConditionEventKey key) {
		myKeyMemory.release(key);
	}
}
