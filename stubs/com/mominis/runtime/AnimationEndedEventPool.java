// Stand-in for the engine's runtime library (memory support): the pool of animation-ended records.
package com.mominis.runtime;

import LorlaTro.events.AnimationEndedEventHandler.AnimationEndedEvent;

import com.mominis.support.Pool;

public final class AnimationEndedEventPool extends Pool<AnimationEndedEvent> {
	public AnimationEndedEventPool() {
		super(16, AnimationEndedEvent::new);
	}
}
