// Stand-in for the engine's runtime library (containers): iteration over a copy of a
// container's keys.
package com.mominis.runtime;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Walks the keys a map held when the iterator was made, so the map may change meanwhile (the
 * trackers remove states while their keys are walked). The copy is not the map, so remove() is
 * refused.
 */
final class SnapshotIterator<T> implements GenericIterator<T> {
	private final ArrayList<T> myItems;
	private int myIndex = 0;

	SnapshotIterator(Collection<T> items) {
		myItems = new ArrayList<T>(items);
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
		throw new UnsupportedOperationException("keys are a copy; remove through the map");
	}
}
