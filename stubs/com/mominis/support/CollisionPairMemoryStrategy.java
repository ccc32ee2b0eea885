// Stand-in for the engine's runtime library (memory support): keeping CollisionPair keys in containers.
package com.mominis.support;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

/**
 * Kept apart from MemoryStrategy because one class (CollisionEventHandler) is the strategy for
 * two key types, which a generic interface would not allow.
 */
public interface CollisionPairMemoryStrategy {
	CollisionPair duplicate(CollisionPair source);

	void release(CollisionPair obj);
}
