// Stand-in for the engine's runtime library (memory support): keeping CollisionPair keys in containers.
package com.mominis.support;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

public interface CollisionPairMemoryStrategy extends MemoryStrategy<CollisionPair> {
}
