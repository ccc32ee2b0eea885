// Stand-in for the engine's runtime library (containers): the doubly linked sprite list that
// BasicSpriteList and the group lists share.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * Nodes may be unlinked at any time, also while the list is walked: a walker standing on an
 * unlinked node still finds its way on, and nodes unlinked ahead of it are skipped.
 */
public abstract class BasicSpriteListBase {
	BasicSpriteLink myFront = null;
	BasicSpriteLink myBack = null;
	int mySize = 0;
	int myLastSerial = 0;

	public BasicSpriteLink pushBack(BasicSprite sprite) {
		final BasicSpriteLink link = new BasicSpriteLink(sprite, ++myLastSerial);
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

	public void unlink(BasicSpriteLink link) {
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
		// next is kept on purpose (see BasicSpriteLink); a null object marks the node as gone.
		link.object = null;
		mySize--;
	}

	public int getSize() {
		return mySize;
	}

	public abstract BasicSpriteLinkIterator linkIterator();
}
