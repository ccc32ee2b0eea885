// Stand-in for the engine's runtime library (containers): a vector of sprites.
package com.mominis.runtime;

import java.util.ArrayList;

import LorlaTro.tools.BasicSprite;

public final class BasicSpriteVector {
	private final ArrayList<BasicSprite> myItems;

	public BasicSpriteVector(int capacity) {
		myItems = new ArrayList<BasicSprite>(capacity);
	}

	public void push(BasicSprite sprite) {
		myItems.add(sprite);
	}

	public GenericIterator<BasicSprite> iterator() {
		return new VectorIterator<BasicSprite>(myItems);
	}

	public void clear() {
		myItems.clear();
	}
}
