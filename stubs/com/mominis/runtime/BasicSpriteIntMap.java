// Stand-in for the engine's runtime library (containers): a map from sprites to ints.
package com.mominis.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import LorlaTro.tools.BasicSprite;

import com.mominis.support.BasicSpriteMemoryStrategy;

/** Sprites are told apart by identity; keys() gives them in the order they were first put. */
public final class BasicSpriteIntMap {
	private final LinkedHashMap<BasicSprite, Integer> myMap = new LinkedHashMap<BasicSprite, Integer>();
	private final BasicSpriteMemoryStrategy myKeyMemory;

	public BasicSpriteIntMap(BasicSpriteMemoryStrategy keyMemory) {
		myKeyMemory = keyMemory;
	}

	public void put(BasicSprite key, int value) {
		if (myMap.containsKey(key)) {
			myMap.put(key, value);
		} else {
			myMap.put(myKeyMemory.duplicate(key), value);
		}
	}

	public void remove(BasicSprite key) {
		if (myMap.containsKey(key)) {
			myMap.remove(key);
			myKeyMemory.release(key);
		}
	}

	public GenericIterator<BasicSprite> keys() {
		return new VectorIterator<BasicSprite>(new ArrayList<BasicSprite>(myMap.keySet()));
	}

	public void clear() {
		for (BasicSprite key : myMap.keySet()) {
			myKeyMemory.release(key);
		}
		myMap.clear();
	}
}
