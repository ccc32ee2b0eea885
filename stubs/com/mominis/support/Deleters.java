// Stand-in for the engine's runtime library (memory support): deleters, the policies that say
// how a container disposes of what it drops.
package com.mominis.support;

public final class Deleters {
	private Deleters() {
	}

	/**
	 * The policy for objects that are simply deleted. The collector frees dropped objects, so the
	 * policy carries nothing.
	 */
	public static final class DeleteDeleter<T> {
	}
}
