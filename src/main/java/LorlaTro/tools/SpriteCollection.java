/*
 * Set of sprites backed by a linked BasicSpriteList, with membership recorded on both sides: every
 * add and remove also tells the sprite, so the sprite's record and this list stay in step. The
 * query methods skip sprites that GameManager.isVisibleToLogic rejects, so their counts can be
 * lower than the list length. Because the collection is poolable, a recycled one is cleared, which
 * also drops it from each member's record.
 */
package LorlaTro.tools;

import LorlaTro.events.GameManager;

import com.mominis.runtime.BasicSpriteLink;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteList;
import com.mominis.support.IPoolable;

/**
 * A set of sprites held in an instance property (BasicSprite.InstProp). The sprites know the
 * collections they are in, so a removed sprite leaves all of them (removeFromSpriteCollections).
 */
public final class SpriteCollection implements IPoolable {

	/** Collections for the InstProp slots: LevelInitData takes them on append and recycles them on remove. */
	public static final com.mominis.support.Pool<SpriteCollection> Pool =
			new com.mominis.support.Pool<SpriteCollection>(32, SpriteCollection::new);

	private final BasicSpriteList mySprites = new BasicSpriteList(4);

	public SpriteCollection() {
	}

	/** A sprite already in the collection is not added twice. */
	public void addSprite(BasicSprite sprite) {
		// Duplicates are found through the sprite's own record, not by scanning the list.
		if (!sprite.isInCollection(this)) {
			mySprites.pushBack(sprite);
			sprite.addedToCollection(this);
		}
	}

	public void remove(BasicSprite sprite) {
		// Only the first matching link is unlinked. The sprite is told of its removal even when it
		// was not in the list.
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			if (link.object == sprite) {
				mySprites.unlink(link);
				break;
			}
		}
		sprite.removedFromCollection(this);
	}

	public void clear() {
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			// Null entries are skipped when telling members; the list is then emptied in one step.
			if (link.object != null) {
				link.object.removedFromCollection(this);
			}
		}
		mySprites.clear();
	}

	/** Walks the sprites; removing them meanwhile is safe. */
	public BasicSpriteLinkIterator getSpriteIterator() {
		return mySprites.linkIterator();
	}

	/** The number of sprites the logic may use, see GameManager.isVisibleToLogic. */
	public int countValidSprites() {
		int count = 0;
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			// Sprites rejected by the logic check stay in the list; they are only left out of the
			// count.
			if (GameManager.isVisibleToLogic(link.object)) {
				count++;
			}
		}
		return count;
	}

	/** The first sprite the logic may use, null when there is none. */
	public BasicSprite retrieveFirstSprite() {
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			// The front-to-back order of pushBack decides which sprite comes first.
			if (GameManager.isVisibleToLogic(link.object)) {
				return link.object;
			}
		}
		return null;
	}

	@Override
	public void resetToNew() {
		clear();
	}
}
