// Stand-in for the engine's runtime library (memory support): keeping HitboxPair keys in containers.
package com.mominis.support;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

/**
 * Not a MemoryStrategy: CollisionEventHandler keeps both its HitboxPair and its CollisionPair keys,
 * and a class cannot implement one generic interface for two key types.
 */
public interface HitboxPairMemoryStrategy {
	HitboxPair duplicate(HitboxPair source);

	void release(HitboxPair obj);
}
