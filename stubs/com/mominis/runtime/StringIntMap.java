// Stand-in for the engine's runtime library (containers): a map from names to ints.
package com.mominis.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.mominis.support.MemoryStrategy;

/** Keys come back from keys() in the order they were first put. */
public final class StringIntMap {
	private final LinkedHashMap<String, Integer> myMap = new LinkedHashMap<String, Integer>();
	private final MemoryStrategy<String> myKeyMemory;

	public StringIntMap(MemoryStrategy<String> keyMemory) {
		myKeyMemory = keyMemory;
	}

	/** A copy holding the same entries, keeping its keys the way source does. */
	public StringIntMap(StringIntMap source) {
		this(source.myKeyMemory);
		for (java.util.Map.Entry<String, Integer> e : source.myMap.entrySet()) {
			put(e.getKey(), e.getValue());
		}
	}

	public void put(String key, int value) {
		if (myMap.containsKey(key)) {
			myMap.put(key, value);
		} else {
			myMap.put(myKeyMemory.duplicate(key), value);
		}
	}

	/** 0 for a name never put; callers ask containsKey first where that matters. */
	public int get(String key) {
		final Integer value = myMap.get(key);
		return value == null ? 0 : value;
	}

	public boolean containsKey(String key) {
		return myMap.containsKey(key);
	}

	public GenericIterator<String> keys() {
		return new VectorIterator<String>(new ArrayList<String>(myMap.keySet()));
	}

	public void clear() {
		for (String key : myMap.keySet()) {
			myKeyMemory.release(key);
		}
		myMap.clear();
	}
}
