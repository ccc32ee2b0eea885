/*
 * A pooled game instance that ties a sprite type to its groups, its numeric and instance-valued
 * properties, its tint and its links into GameManager and the group lists. The three Create
 * factories take an object from the pool, give it a fresh UID and size its property arrays. They
 * can also attach a PhysicalSprite, MovableSprite art and a CanvasManager. Each update steps the
 * physical sprite and any gradual tint. The collections the sprite joins are tracked, so they can
 * be emptied of it before resetToNew returns it to the pool.
 */
package LorlaTro.tools;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;

import com.mominis.render.MovableSprite;
import com.mominis.runtime.BasicSpriteLink;
import com.mominis.runtime.IntIntArrMap;
import com.mominis.support.IPoolable;
import com.mominis.support.MemorySupport;

/**
 * An instance of a sprite type: its groups, properties and links into the game manager's lists.
 * Its drawing and motion live in myPhysicalSprite (none for a controller), its texts in
 * myCanvasManager. Instances come from MemorySupport.Game.BasicSprites and go back there when
 * GameManager.remove is done with them.
 */
public final class BasicSprite implements IPoolable, MovableSprite.AnimationEndedListener {

	/** Full intensity of a tint channel: 255 in 2880 units. */
	public static final int TINT_FULL = 734400;

	/** Every instance gets a new UID, so a recycled object is never taken for its former self. */
	private static int sLastUID = 0;

	/**
	 * Room for every property slot the group code names. Instances are pooled across types, and a
	 * type's group list may leave out a group whose slots the code still reads.
	 */
	private static int sNumPropCount = -1;
	/**
	 * Both counts are computed together on the first create and then kept. A value of -1 means
	 * they have not been computed yet.
	 */
	private static int sInstPropCount = -1;

	public int mySpriteTypeId;
	public int myUID;
	/** The type's groups; the first is the type's own group. */
	public short[] myGroups;
	/** The sprite's node in each target group list, in the order of myGroups. */
	private BasicSpriteLink[] myGroupLinks = new BasicSpriteLink[4];
	/** The sprite's node in each of the game manager's lists, indexed by GameManager.SPRITE_*_LINK_INDEX. */
	public final BasicSpriteLink[] GameManagerLinks = new BasicSpriteLink[GameManager.SPRITE_NUM_LINKS];

	public boolean IsAttached;
	public boolean isJustBorn;
	public boolean isOnRemovalList;
	public boolean isOnRemovalEventList;
	public boolean IsDying;
	private boolean myIsFrozen;

	public int[] NumProp;
	public SpriteCollection[] InstProp;

	/** Tint channels, TINT_FULL each when untinted and opaque. */
	public int TintRed = TINT_FULL;
	public int TintGreen = TINT_FULL;
	public int TintBlue = TINT_FULL;
	public int TintAlpha = TINT_FULL;
	/** A gradual tint: the channels move toward these values until myTintTimeLeft runs out. */
	private int myTintTargetRed;
	private int myTintTargetGreen;
	private int myTintTargetBlue;
	private int myTintTargetAlpha;
	/**
	 * Milliseconds left in a gradual tint. A value of 0 means no tint is running, and the targets
	 * are ignored.
	 */
	private long myTintTimeLeft;

	public PositionEventHandler.PositionEventHandlerContext PositionContext;
	public CanvasManager myCanvasManager;
	public PhysicalSprite myPhysicalSprite;

	/** The collections (instance properties of other sprites) this sprite is in. */
	private SpriteCollection[] myCollections = new SpriteCollection[4];
	/**
	 * The number of used entries at the front of myCollections. The array doubles in size as it
	 * fills.
	 */
	private int myCollectionCount = 0;

	public BasicSprite() {
	}

	/**
	 * A sprite with animated art. spriteType is also the art's sprite id and startup its first
	 * animation sequence. The logical box is width by height with its top-left corner at x, y and
	 * rotates about pivotX, pivotY. canvasItems describes the texts drawn on it, null for none.
	 * A static sprite is placed in screen coordinates rather than in the world.
	 */
	public static BasicSprite CreateAnimatable(short[] groups, int spriteType, int startup, int width, int height,
			int pivotX, int pivotY, int x, int y, int z, int[] canvasItems, boolean isStatic) {
		final BasicSprite sprite = create(groups, spriteType);
		final MovableSprite movableSprite = MemorySupport.Game.MovableSprites.get();
		movableSprite.initMovableSprite(spriteType, startup, sprite);
		// The MovableSprite must exist before initPhysicalSprite, which receives it. A canvas-only
		// sprite passes null there instead.
		sprite.initPhysicalSprite(movableSprite, width, height, pivotX, pivotY, x, y, z, canvasItems, isStatic);
		return sprite;
	}

	/**
	 * A sprite drawn only through its canvas items, without art. mySpriteTypeId is set by the
	 * factory that asked for it.
	 */
	public static BasicSprite CreateOnlyCanvas(short[] groups, int width, int height, int pivotX, int pivotY,
			int x, int y, int z, int[] canvasItems, boolean isStatic) {
		final BasicSprite sprite = create(groups, 0);
		sprite.initPhysicalSprite(null, width, height, pivotX, pivotY, x, y, z, canvasItems, isStatic);
		return sprite;
	}

	/**
	 * A controller: logic only, with neither a drawing nor a position.
	 */
	public static BasicSprite CreateController(short[] groups, int spriteType) {
		return create(groups, spriteType);
	}

	private static BasicSprite create(short[] groups, int spriteType) {
		final BasicSprite sprite = MemorySupport.Game.BasicSprites.get();
		sprite.mySpriteTypeId = spriteType;
		// Pre-increment, so the first instance gets UID 1.
		sprite.myUID = ++sLastUID;
		sprite.myGroups = groups;
		// The link array only grows, so a pooled object keeps the largest size it has ever needed.
		// Any extra slots stay null.
		if (sprite.myGroupLinks.length < groups.length) {
			sprite.myGroupLinks = new BasicSpriteLink[groups.length];
		}
		// Computed on first use, so Variables' index maps and GameManager.groupsArray must be
		// filled before any sprite is created.
		if (sNumPropCount < 0) {
			sNumPropCount = slotCount(Variables.numPropIndices);
			sInstPropCount = slotCount(Variables.instPropIndices);
		}
		// Pooled objects keep their arrays; resetToNew has emptied them.
		if (sprite.NumProp == null) {
			sprite.NumProp = new int[sNumPropCount];
			sprite.InstProp = new SpriteCollection[sInstPropCount];
		}
		return sprite;
	}

	/** One more than the highest slot any group names. */
	private static int slotCount(IntIntArrMap indices) {
		// Example: group 0 names slots 0 and 3 and group 1 names slot 1, so the count is 4 and
		// slot 3 is the last valid index. With no slots at all the count is 0.
		int count = 0;
		for (int group = 0; group < GameManager.groupsArray.length; group++) {
			final int[] slots = indices.get(group);
			if (slots != null) {
				for (int i = 0; i < slots.length; i++) {
					count = Math.max(count, slots[i] + 1);
				}
			}
		}
		return count;
	}

	private void initPhysicalSprite(MovableSprite movableSprite, int width, int height, int pivotX, int pivotY,
			int x, int y, int z, int[] canvasItems, boolean isStatic) {
		// The CanvasManager is made first so the PhysicalSprite can receive it. It stays null when
		// there are no canvas items.
		if (canvasItems != null) {
			myCanvasManager = MemorySupport.Game.CanvasManagers.get();
			myCanvasManager.initCanvasManager(canvasItems);
		}
		myPhysicalSprite = MemorySupport.Game.PhysicalSprites.get();
		myPhysicalSprite.initPhysicalSprite(movableSprite, width, height, pivotX, pivotY, myCanvasManager, isStatic);
		myPhysicalSprite.setPositionPrecise(x, y);
		myPhysicalSprite.PositionZ = z;
	}

	public boolean isInGroup(short group) {
		for (int i = 0; i < myGroups.length; i++) {
			if (myGroups[i] == group) {
				return true;
			}
		}
		return false;
	}

	/** Called by the group list when the sprite is pushed into it. */
	public void setGroupLink(short group, BasicSpriteLink link) {
		// Stores into the first entry for the group, so a second push for the same group
		// overwrites the first node.
		for (int i = 0; i < myGroups.length; i++) {
			if (myGroups[i] == group) {
				myGroupLinks[i] = link;
				return;
			}
		}
	}

	/**
	 * The node the sprite has in the group's list, handed out once. A group listed twice in
	 * myGroups keeps only its last node, so the second lookup finds none and GameManager reports
	 * the diamond inheritance.
	 */
	public BasicSpriteLink getGroupLink(short group) {
		for (int i = 0; i < myGroups.length; i++) {
			if (myGroups[i] == group) {
				final BasicSpriteLink link = myGroupLinks[i];
				myGroupLinks[i] = null;
				return link;
			}
		}
		return null;
	}

	public boolean isFrozen() {
		return myIsFrozen;
	}

	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}

	/**
	 * Sets the tint. With a duration the channels move there gradually over that many
	 * milliseconds.
	 */
	public void setTint(int red, int green, int blue, int alpha, long duration) {
		// A zero or negative duration applies the values at once and cancels any gradual tint
		// still running.
		if (duration <= 0) {
			TintRed = red;
			TintGreen = green;
			TintBlue = blue;
			TintAlpha = alpha;
			myTintTimeLeft = 0;
		} else {
			myTintTargetRed = red;
			myTintTargetGreen = green;
			myTintTargetBlue = blue;
			myTintTargetAlpha = alpha;
			myTintTimeLeft = duration;
		}
	}

	/**
	 * One logic step: motion, scaling and rotation of the drawing, and a gradual tint.
	 */
	public void update(long elapsed) {
		if (null != myPhysicalSprite) {
			myPhysicalSprite.update(elapsed);
		}
		if (myTintTimeLeft > 0) {
			// The last step lands exactly on the targets, so rounding in earlier steps leaves no
			// drift.
			if (elapsed >= myTintTimeLeft) {
				setTint(myTintTargetRed, myTintTargetGreen, myTintTargetBlue, myTintTargetAlpha, 0);
			} else {
				// Each channel covers the share of its remaining way that this step is of the time left.
				TintRed += (int) ((myTintTargetRed - TintRed) * elapsed / myTintTimeLeft);
				TintGreen += (int) ((myTintTargetGreen - TintGreen) * elapsed / myTintTimeLeft);
				TintBlue += (int) ((myTintTargetBlue - TintBlue) * elapsed / myTintTimeLeft);
				TintAlpha += (int) ((myTintTargetAlpha - TintAlpha) * elapsed / myTintTimeLeft);
				// Example: red moving from 734400 toward 0 with 1000 ms left, in 250 ms steps,
				// becomes 550800 and then 367200 with 750 ms left, falling linearly. The products
				// are long, so they cannot overflow int.
				myTintTimeLeft -= elapsed;
			}
		}
	}

	boolean isInCollection(SpriteCollection collection) {
		for (int i = 0; i < myCollectionCount; i++) {
			if (myCollections[i] == collection) {
				return true;
			}
		}
		return false;
	}

	/** Called by SpriteCollection.addSprite. */
	void addedToCollection(SpriteCollection collection) {
		// Doubles when full: starting from 4 slots it grows to 8, then 16. Entries are added
		// without a check for duplicates.
		if (myCollectionCount == myCollections.length) {
			final SpriteCollection[] grown = new SpriteCollection[myCollectionCount * 2];
			System.arraycopy(myCollections, 0, grown, 0, myCollectionCount);
			myCollections = grown;
		}
		myCollections[myCollectionCount++] = collection;
	}

	/** Called by SpriteCollection when it lets go of the sprite. */
	void removedFromCollection(SpriteCollection collection) {
		for (int i = 0; i < myCollectionCount; i++) {
			if (myCollections[i] == collection) {
				// Moves the last entry into the gap, so the order is not kept. Only the first
				// matching entry is removed.
				myCollections[i] = myCollections[--myCollectionCount];
				myCollections[myCollectionCount] = null;
				return;
			}
		}
	}

	/**
	 * Takes the sprite out of every collection that holds it, so no other sprite's property
	 * refers to it once it is recycled.
	 */
	public void removeFromSpriteCollections() {
		while (myCollectionCount > 0) {
			// remove calls removedFromCollection, which shortens the list.
			myCollections[myCollectionCount - 1].remove(this);
		}
	}

	/** The art finished a run-once sequence: the animation-ended events hear of it next update. */
	@Override
	public void onAnimationEnded(MovableSprite sprite, int animation) {
		AnimationEndedEventHandler.Instance.enqueueEvent(this, animation);
	}

	/**
	 * Back in the pool: GameManager.remove has already recycled the parts, unlinked the nodes and
	 * taken the sprite out of its collections.
	 */
	@Override
	public void resetToNew() {
		// myUID is left as it is; create gives the next user a new one.
		mySpriteTypeId = 0;
		myGroups = null;
		for (int i = 0; i < myGroupLinks.length; i++) {
			myGroupLinks[i] = null;
		}
		for (int i = 0; i < GameManagerLinks.length; i++) {
			GameManagerLinks[i] = null;
		}
		IsAttached = false;
		isJustBorn = false;
		isOnRemovalList = false;
		isOnRemovalEventList = false;
		IsDying = false;
		myIsFrozen = false;
		// The property arrays are kept and zeroed, so a reused object does not reallocate them.
		if (null != NumProp) {
			java.util.Arrays.fill(NumProp, 0);
			java.util.Arrays.fill(InstProp, null);
		}
		TintRed = TINT_FULL;
		TintGreen = TINT_FULL;
		TintBlue = TINT_FULL;
		TintAlpha = TINT_FULL;
		// Clearing the time left stops any gradual tint. The old targets are never read while it
		// is 0.
		myTintTimeLeft = 0;
		myCanvasManager = null;
		myPhysicalSprite = null;
	}
}
