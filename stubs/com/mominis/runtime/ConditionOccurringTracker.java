// Stand-in for the engine's runtime library (event tracking): the state of each condition of
// each sprite (see OccurringTracker for the states).
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

import com.mominis.support.ConditionEventKeyMemoryStrategy;

public final class ConditionOccurringTracker extends OccurringTracker<ConditionEventKey> {
	public ConditionOccurringTracker(ConditionOccurrenceStrategy occurrence, ConditionEventKeyMemoryStrategy keyMemory) {
		super(occurrence::isOccurring, keyMemory);
	}
}
