// Stand-in for the engine's runtime library (memory support): the pool of condition event keys.
package com.mominis.runtime;

import LorlaTro.events.ConditionsEventHandler.ConditionEventKey;

import com.mominis.support.Pool;

public final class ConditionEventKeyPool extends Pool<ConditionEventKey> {
	public ConditionEventKeyPool(int capacity) {
		super(capacity, ConditionEventKey::new);
	}
}
