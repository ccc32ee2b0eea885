// Stand-in for the engine's runtime library (memory support): how a container keeps its keys.
package com.mominis.support;

/**
 * Tells a container how to keep an object it stores and how to let it go: duplicate makes the
 * copy the container holds, release gives that copy back when the container drops it.
 */
public interface MemoryStrategy<T> {
	T duplicate(T source);

	void release(T obj);
}
