// Stand-in for the engine's runtime library (event tracking): what a ConditionOccurringTracker
// asks to learn whether a condition holds now.
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

public interface ConditionOccurrenceStrategy {
	boolean isOccurring(ConditionEventKey eventKey);
}
