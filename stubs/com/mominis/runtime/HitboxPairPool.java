// Stand-in for the engine's runtime library (memory support): the pool of hitbox pair keys.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

import com.mominis.support.Pool;

public final class HitboxPairPool extends Pool<HitboxPair> {
	public HitboxPairPool() {
		super(16, HitboxPair::new);
	}
}
