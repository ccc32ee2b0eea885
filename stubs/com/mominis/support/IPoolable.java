// Stand-in for the engine's runtime library (memory support): objects kept in pools.
package com.mominis.support;

/**
 * An object a pool hands out again. resetToNew is called when it goes back to its pool, so a
 * reused object carries nothing its last user left that the object itself chooses to clear.
 */
public interface IPoolable {
	void resetToNew();
}
