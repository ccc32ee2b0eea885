// Stand-in for the engine's runtime library (containers): a container that can be iterated.
package com.mominis.runtime;

public interface GenericIterable<T> {
	GenericIterator<T> iterator();
}
