// Stand-in for the engine's runtime library (containers): walks the nodes of a sprite list.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * Skips nodes unlinked while it walks and stops before nodes pushed after myLastSerial, which is
 * how a group list gives each walk the group as it was when the walk began.
 */
public final class BasicSpriteLinkIterator implements GenericIterator<BasicSprite> {
	private final BasicSpriteListBase myList;
	private final int myLastSerial;
	private BasicSpriteLink myCurrent = null;

	BasicSpriteLinkIterator(BasicSpriteListBase list, int lastSerial) {
		myList = list;
		myLastSerial = lastSerial;
	}

	private BasicSpriteLink following() {
		BasicSpriteLink link = (myCurrent == null) ? myList.myFront : myCurrent.next;
		while (link != null && link.object == null) {
			link = link.next;
		}
		if (link != null && link.mySerial > myLastSerial) {
			return null;
		}
		return link;
	}

	@Override
	public boolean hasNext() {
		return following() != null;
	}

	@Override
	public BasicSprite next() {
		myCurrent = following();
		return myCurrent.object;
	}

	/** Unlinks the node of the sprite the last next() returned. */
	@Override
	public void remove() {
		myList.unlink(myCurrent);
	}
}
