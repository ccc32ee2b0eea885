// Stand-in for the engine's runtime library (containers): the doubly linked list that the sprite
// lists, the group lists and the timer task lists share.
package com.mominis.runtime;

import java.util.function.Supplier;

/**
 * Nodes may be unlinked at any time, also while the list is walked: a walker standing on an
 * unlinked node still finds its way on, and nodes unlinked ahead of it are skipped.
 */
abstract class LinkList<T, L extends Link<T, L>> {
	private final Supplier<L> myLinks;
	L myFront = null;
	L myBack = null;
	int mySize = 0;
	int myLastSerial = 0;

	LinkList(Supplier<L> links) {
		myLinks = links;
	}

	L newLink(T object) {
		final L link = myLinks.get();
		link.object = object;
		link.mySerial = ++myLastSerial;
		return link;
	}

	public L pushBack(T object) {
		final L link = newLink(object);
		link.prev = myBack;
		if (myBack == null) {
			myFront = link;
		} else {
			myBack.next = link;
		}
		myBack = link;
		mySize++;
		return link;
	}

	public void unlink(L link) {
		if (link.prev == null) {
			myFront = link.next;
		} else {
			link.prev.next = link.next;
		}
		if (link.next == null) {
			myBack = link.prev;
		} else {
			link.next.prev = link.prev;
		}
		// next and prev are kept on purpose (see Link); a null object marks the node as gone.
		link.object = null;
		mySize--;
	}

	public int getSize() {
		return mySize;
	}

	public void clear() {
		for (L link = myFront; link != null; link = link.next) {
			link.object = null;
		}
		myFront = null;
		myBack = null;
		mySize = 0;
	}
}
