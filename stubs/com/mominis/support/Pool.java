// Stand-in for the engine's runtime library (memory support): object pools.
package com.mominis.support;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Hands out recycled objects before making new ones, so the game's per-frame records do not
 * become garbage. get() returns a fresh or recycled object; recycle(obj) puts it back.
 */
public class Pool<T> {
	private final ArrayList<T> myFree;
	private final Supplier<T> myFactory;

	public Pool(int capacity, Supplier<T> factory) {
		myFree = new ArrayList<T>(capacity);
		myFactory = factory;
	}

	public T get() {
		final int size = myFree.size();
		if (size == 0) {
			return myFactory.get();
		}
		return myFree.remove(size - 1);
	}

	public void recycle(T obj) {
		// Poolable objects drop what they hold now, not when reused, so the pool keeps nothing alive.
		if (obj instanceof IPoolable) {
			((IPoolable) obj).resetToNew();
		}
		myFree.add(obj);
	}
}
