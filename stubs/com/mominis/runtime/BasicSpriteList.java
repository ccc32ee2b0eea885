// Stand-in for the engine's runtime library (containers): a list of sprites whose nodes the
// owner keeps, so it can unlink a sprite without a search.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

public final class BasicSpriteList extends BasicSpriteListBase {
	/** Nodes are made one by one, so the capacity needs no room set aside. */
	public BasicSpriteList(int capacity) {
	}

	public BasicSprite front() {
		return myFront.object;
	}

	public BasicSpriteLink frontLink() {
		return myFront;
	}

	/** Walks all nodes, also those pushed during the walk. */
	@Override
	public BasicSpriteLinkIterator linkIterator() {
		return new BasicSpriteLinkIterator(this, Integer.MAX_VALUE);
	}

	public GenericIterator<BasicSprite> iterator() {
		return linkIterator();
	}
}
