// Stand-in for the engine's runtime library (containers): a map from ints to int arrays.
package com.mominis.runtime;

import java.util.HashMap;

import com.mominis.support.MemoryStrategy;

public final class IntIntArrMap {
	private final HashMap<Integer, int[]> myMap = new HashMap<Integer, int[]>();
	private final MemoryStrategy<Integer> myKeyMemory;

	public IntIntArrMap(MemoryStrategy<Integer> keyMemory) {
		myKeyMemory = keyMemory;
	}

	/** The map keeps the caller's array itself. */
	public void put(int key, int[] value) {
		if (myMap.containsKey(key)) {
			myMap.put(key, value);
		} else {
			myMap.put(myKeyMemory.duplicate(key), value);
		}
	}

	/** null when the key has no array. */
	public int[] get(int key) {
		return myMap.get(key);
	}
}
