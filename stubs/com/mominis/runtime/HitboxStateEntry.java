// Stand-in for the engine's runtime library (containers): one cached hitbox test in a HitboxState.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

public final class HitboxStateEntry {
	final HitboxPair key;
	/** Whether the two hitboxes of the key overlap. */
	public boolean value;

	HitboxStateEntry(HitboxPair key, boolean value) {
		this.key = key;
		this.value = value;
	}
}
