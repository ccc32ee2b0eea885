// Stand-in for the engine's runtime library (memory support): keeping ConditionEventKey keys in containers.
package com.mominis.support;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

public interface ConditionEventKeyMemoryStrategy extends MemoryStrategy<ConditionEventKey> {
}
