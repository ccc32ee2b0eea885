// Stand-in for the engine's runtime library (event tracking): what a CollisionOccurringTracker
// asks to learn whether a pair touches now.
package com.mominis.runtime;

import LorlaTro.events.CollisionEventHandler.CollisionPair;

public interface CollisionOccurrenceStrategy {
	boolean isOccurring(CollisionPair eventKey);
}
