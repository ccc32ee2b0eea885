// Stand-in for the engine's runtime library (memory support): keeping HitboxPair keys in containers.
package com.mominis.support;

import LorlaTro.events.CollisionEventHandler.HitboxPair;

/**
 * Kept apart from MemoryStrategy because one class (CollisionEventHandler) is the strategy for
 * two key types, which a generic interface would not allow.
 */
public interface HitboxPairMemoryStrategy {
	HitboxPair duplicate(HitboxPair source);

	void release(HitboxPair obj);
}
