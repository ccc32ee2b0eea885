// Stand-in for the engine's runtime library (containers): a node of a sprite list.
package com.mominis.runtime;

import LorlaTro.tools.BasicSprite;

/**
 * Once unlinked, a node's object is null and its next still points on into the list, so a walk
 * standing on it (current = current.next) goes on past it.
 */
public final class BasicSpriteLink {
	public BasicSprite object;
	public BasicSpriteLink next;
	BasicSpriteLink prev;
	/** Order of pushBack within the list; an iterator made earlier stops before later nodes. */
	int mySerial;

	BasicSpriteLink(BasicSprite object, int serial) {
		this.object = object;
		this.mySerial = serial;
	}
}
