// Stand-in for the engine's runtime library (containers): iteration over a container.
package com.mominis.runtime;

public interface GenericIterator<T> {
	boolean hasNext();

	T next();

	/** Removes the element the last next() returned from the container. */
	void remove();
}
