// Stand-in for the engine's runtime library (containers): a growable vector of ints.
package com.mominis.runtime;

import java.util.Arrays;

public final class IntVector {
	int[] myItems;
	private int mySize = 0;

	public IntVector() {
		this(10);
	}

	public IntVector(int capacity) {
		myItems = new int[Math.max(capacity, 1)];
	}

	public void push(int value) {
		if (mySize == myItems.length) {
			myItems = Arrays.copyOf(myItems, mySize * 2);
		}
		myItems[mySize++] = value;
	}

	public int getSize() {
		return mySize;
	}

	public IntIterator iterator() {
		return new IntIterator(this);
	}

	public void clear() {
		mySize = 0;
	}
}
