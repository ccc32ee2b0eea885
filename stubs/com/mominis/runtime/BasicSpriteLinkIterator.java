// Stand-in for the engine's runtime library (containers): walks the nodes of a sprite list (see
// LinkIterator).
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

public final class BasicSpriteLinkIterator extends LinkIterator<BasicSprite, BasicSpriteLink> {
	BasicSpriteLinkIterator(BasicSpriteListBase list, int lastSerial) {
		super(list, false, lastSerial);
	}
}
