// Stand-in for the engine's runtime library (containers): the copy-on-write list of the
// sprites of one group (GameManager.groupsArray).
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * Handlers walk a group while the sprites they touch are added to or removed from groups. A walk
 * sees the group as it was when linkIterator() was called, less the sprites removed since: a
 * sprite added meanwhile joins the next walk, a removed one is not handed out again. The nodes
 * give this without copying: removal only marks its node, and each node knows when it came.
 */
public final class BasicSpriteIntCowList extends BasicSpriteListBase {
	private final short myGroup;

	/** Nodes are made one by one, so the capacity needs no room set aside. */
	public BasicSpriteIntCowList(int capacity, int group) {
		myGroup = (short) group;
	}

	/** The sprite keeps its node in this group, for GameManager.remove to unlink it. */
	@Override
	public BasicSpriteLink pushBack(BasicSprite sprite) {
		final BasicSpriteLink link = super.pushBack(sprite);
		sprite.setGroupLink(myGroup, link);
		return link;
	}

	@Override
	public BasicSpriteLinkIterator linkIterator() {
		return new BasicSpriteLinkIterator(this, myLastSerial);
	}
}
