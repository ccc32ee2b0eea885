// Stand-in for the engine's runtime library (containers): iteration over a vector.
package com.mominis.runtime;

import java.util.ArrayList;

/**
 * Reads the vector by index and checks its size at each step, so an element pushed while the
 * vector is walked is reached too, and nothing throws.
 */
final class VectorIterator<T> implements GenericIterator<T> {
	private final ArrayList<T> myItems;
	private int myIndex = 0;

	VectorIterator(ArrayList<T> items) {
		myItems = items;
	}

	@Override
	public boolean hasNext() {
		return myIndex < myItems.size();
	}

	@Override
	public T next() {
		return myItems.get(myIndex++);
	}

	@Override
	public void remove() {
		myItems.remove(--myIndex);
	}
}
