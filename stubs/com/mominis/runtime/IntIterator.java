// Stand-in for the engine's runtime library (containers): iteration over an IntVector.
package com.mominis.runtime;

public final class IntIterator {
	private final IntVector myVector;
	private int myIndex = 0;

	IntIterator(IntVector vector) {
		myVector = vector;
	}

	public boolean hasNext() {
		return myIndex < myVector.getSize();
	}

	public int next() {
		return myVector.myItems[myIndex++];
	}
}
