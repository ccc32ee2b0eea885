// Stand-in for the engine's runtime library (containers): a queue of video-ad-ended events.
package com.mominis.runtime;

import java.util.ArrayDeque;

import LorlaTro.events.VideoAdEndedEventHandler.VideoAdEndedEvent;

public final class VideoAdEndedEventQueue {
	private final ArrayDeque<VideoAdEndedEvent> myItems;

	public VideoAdEndedEventQueue(int capacity) {
		myItems = new ArrayDeque<VideoAdEndedEvent>(capacity);
	}

	public void pushBack(VideoAdEndedEvent event) {
		myItems.addLast(event);
	}

	public VideoAdEndedEvent popFront() {
		return myItems.pollFirst();
	}

	public int getSize() {
		return myItems.size();
	}
}
