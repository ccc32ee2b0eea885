// Stand-in for the engine's runtime library (containers): a map from ints (sprite UIDs) to
// sprites.
package com.mominis.runtime;

import java.util.HashMap;

import LorlaTro.tools.BasicSprite;

import com.mominis.support.MemoryStrategy;

public final class IntBasicSpriteMap {
	private final HashMap<Integer, BasicSprite> myMap = new HashMap<Integer, BasicSprite>();
	private final MemoryStrategy<Integer> myKeyMemory;

	public IntBasicSpriteMap(MemoryStrategy<Integer> keyMemory) {
		myKeyMemory = keyMemory;
	}

	public void put(int key, BasicSprite sprite) {
		if (myMap.containsKey(key)) {
			myMap.put(key, sprite);
		} else {
			myMap.put(myKeyMemory.duplicate(key), sprite);
		}
	}

	/** null when nothing is kept under key. */
	public BasicSprite get(int key) {
		return myMap.get(key);
	}

	public void remove(int key) {
		if (myMap.remove(key) != null) {
			myKeyMemory.release(key);
		}
	}

	public void clear() {
		for (Integer key : myMap.keySet()) {
			myKeyMemory.release(key);
		}
		myMap.clear();
	}
}
