// Stand-in for the engine's runtime library (containers): the per-update cache of hitbox tests,
// keyed by the pair of hitbox ids.
package com.mominis.runtime;

import java.util.HashMap;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

import com.mominis.support.HitboxPairMemoryStrategy;

/**
 * The caller looks up and puts with one scratch key; a new entry keeps a duplicate of it made by
 * the strategy, given back on clear().
 */
public final class HitboxState {
	private final HashMap<HitboxPair, HitboxStateEntry> myEntries;
	private final HitboxPairMemoryStrategy myKeyMemory;

	/** loadPercent is the fill, in percent, at which the table grows. */
	public HitboxState(int capacity, int loadPercent, HitboxPairMemoryStrategy keyMemory) {
		myEntries = new HashMap<HitboxPair, HitboxStateEntry>(capacity, loadPercent / 100f);
		myKeyMemory = keyMemory;
	}

	/** null when the pair was not tested since the last clear(). */
	public HitboxStateEntry getEntryByKey(HitboxPair key) {
		return myEntries.get(key);
	}

	public void put(HitboxPair key, boolean value) {
		final HitboxStateEntry entry = myEntries.get(key);
		if (entry != null) {
			entry.value = value;
		} else {
			final HitboxPair kept = myKeyMemory.duplicate(key);
			myEntries.put(kept, new HitboxStateEntry(kept, value));
		}
	}

	public void clear() {
		for (HitboxStateEntry entry : myEntries.values()) {
			myKeyMemory.release(entry.key);
		}
		myEntries.clear();
	}
}
