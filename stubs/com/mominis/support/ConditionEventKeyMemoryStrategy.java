// Stand-in for the engine's runtime library (memory support): keeping ConditionEventKey keys in containers.
package com.mominis.support;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

/**
 * Kept apart from MemoryStrategy because one class (CollisionEventHandler) is the strategy for
 * two key types, which a generic interface would not allow.
 */
public interface ConditionEventKeyMemoryStrategy {
	ConditionEventKey duplicate(ConditionEventKey source);

	void release(ConditionEventKey obj);
}
