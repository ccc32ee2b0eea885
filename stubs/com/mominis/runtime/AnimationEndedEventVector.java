// Stand-in for the engine's runtime library (containers): a vector of animation-ended records.
package com.mominis.runtime;

import java.util.ArrayList;

import LorlaTro.events.AnimationEndedEventHandler.AnimationEndedEvent;

public final class AnimationEndedEventVector {
	private final ArrayList<AnimationEndedEvent> myItems = new ArrayList<AnimationEndedEvent>();

	public void push(AnimationEndedEvent e) {
		myItems.add(e);
	}

	public GenericIterator<AnimationEndedEvent> iterator() {
		return new VectorIterator<AnimationEndedEvent>(myItems);
	}

	public void clear() {
		myItems.clear();
	}
}
