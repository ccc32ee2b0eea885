// Stand-in for the engine's runtime library (memory support): the pool of collision pair keys.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

import com.mominis.support.Pool;

public final class CollisionPairPool extends Pool<CollisionPair> {
	public CollisionPairPool() {
		super(16, CollisionPair::new);
	}
}
