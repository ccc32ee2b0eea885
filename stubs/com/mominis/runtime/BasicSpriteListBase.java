// Stand-in for the engine's runtime library (containers): what BasicSpriteList and the group
// lists share, so the game can walk either one.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

public abstract class BasicSpriteListBase extends LinkList<BasicSprite, BasicSpriteLink> {
	BasicSpriteListBase() {
		super(BasicSpriteLink::new);
	}

	public abstract BasicSpriteLinkIterator linkIterator();
}
