/*
 * Keeps every live sprite of the current room in one singleton and drives it each frame. append
 * registers a sprite in the update list, in the z-ordered draw collection when it has a physical
 * sprite, in the animation list when its animation has more than one frame, and in each group list
 * its group flags ask for. update() sends any pending pause event, applies a requested freeze or
 * thaw, clears the just-born marks, then updates and animates. Removal is deferred: destroy events
 * run from one queue, and remove() later unlinks and recycles the queued sprites. Event code
 * shares the static Variables.firstSprite and groupElementIndex, which are saved and restored
 * around each dispatch.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.mominis.platform.Platform;
import com.mominis.render.Graphics;
import com.mominis.runtime.BasicSpriteIntCowList;
import com.mominis.runtime.BasicSpriteIntMap;
import com.mominis.runtime.BasicSpriteLink;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteList;
import com.mominis.runtime.BasicSpriteVector;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.IntBasicSpriteMap;
import com.mominis.support.BasicSpriteMemoryStrategy;
import com.mominis.support.Deleters;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Manages the sprites of a room.
 *  Handles advancing and rendering the objects! 
 */
public final class GameManager implements IUpdatable, GameLogicFilter
{

	/**
	 * Bit masks tested against groupsFlags[group] with a bitwise AND. Each is a separate bit, so
	 * one group can combine several; for example a value of 0x13 has CONTAINS_PROPERTIES, TARGET
	 * and HAS_COLLISION set.
	 */
	public static final int CONST_FLAG_CONTAINS_PROPERTIES = 0x00000001;
	public static final int CONST_FLAG_TARGET              = 0x00000002;
	public static final int CONST_FLAG_HAS_CREATE          = 0x00000004;
	public static final int CONST_FLAG_HAS_DESTROY         = 0x00000008;
	public static final int CONST_FLAG_HAS_COLLISION       = 0x00000010;
	public static final int CONST_FLAG_HAS_CONDITION       = 0x00000020;
	public static final int CONST_FLAG_HAS_POSITION        = 0x00000040;
	public static final int CONST_FLAG_HAS_DISTANCE        = 0x00000080;

	
	/**
	 * This indicates the WORLD's version.
	 * Each time the world position changes, this counter increments.
	 */
	public static int WorldStateNumber = 0;
	
	/**
	 * Tracking window, given as offsets from the viewport origin, inside which the relative sprite
	 * may move without scrolling the world. getUpdatedScreenPositionX and
	 * getUpdatedScreenPositionY read these four values.
	 */
	public static int TrackedInstancePositionX      = 0;
	public static int TrackedInstancePositionY      = 0;
	public static int TrackedInstancePositionWidth  = 0;
	public static int TrackedInstancePositionHeight = 0;
	
	/**
	 * If non-null, the world is being scrolled relative to this.
	 * This is used for example to track player movement.
	 */
	public static BasicSprite myRelativeSprite = null;
	
	/**
	 * If false, tracking is clamped to the bounds of the current room.
	 */
	public static boolean TrackInfinite = true;


	/**
	 * Slots of each sprite's GameManagerLinks array. Every slot holds the link of that sprite in
	 * one list, so remove() and setAnimation can unlink it directly instead of searching.
	 * SPRITE_NUM_LINKS is the number of slots.
	 */
	public static final int SPRITE_UPDATE_LINK_INDEX         = 0;
	public static final int SPRITE_ZORDER_LINK_INDEX         = 1;
	public static final int SPRITE_OVERLAY_ZORDER_LINK_INDEX = 2;
	public static final int SPRITE_ANIMATION_LINK_INDEX      = 3;
	public static final int SPRITE_NUM_LINKS                 = 5;

	/**
	 * FreezeState is a request. Callers set FREEZING or THAWING, and handleFreezeTransition
	 * carries it out on the next update() or clearFreezeState() and sets it back to NONE. Several
	 * FREEZING requests before one update therefore count as one.
	 */
	public static final int FREEZE_NONE     = 1;
	public static final int FREEZE_FREEZING = 2;
	public static final int FREEZE_THAWING  = 4;
	public int FreezeState                  = FREEZE_NONE;

	/** The singleton instance. */
	private static GameManager _instance = null;

	/**
	 * The default logic filter. Returns true all the time.
	 */
	private static final GameLogicFilter defaultLogicFilter = new GameLogicFilter() {

		@Override
		public boolean canRunLogic(BasicSprite sprite) {
			// Used whenever no filter is set, so canRunLogic never stops a sprite or group from
			// running.
			return true;
		}

		@Override
		public boolean canRunLogic(int group) {
			return true;
		}
	};
	
	
	/** A copy-on-write list of sprites for each object group. */
	public static BasicSpriteIntCowList[] groupsArray = new BasicSpriteIntCowList[287];
	/**
	 * Shared deleter for sprites, held as a constant so the same instance is reused.
	 */
	private static final Deleters.DeleteDeleter<BasicSprite> SPRITE_DELETER = new Deleters.DeleteDeleter<BasicSprite>();

	/**
	 * Flag word for each group id, read as a combination of the CONST_FLAG_* bits; append, remove
	 * and flushDestroyedEventQueue all index it by the group numbers stored in sprite.myGroups.
	 */
	public final static int[] groupsFlags = Variables.__arraydataInt[28];

	/**
	 * Creates the instance on the first call. The constructor is what fills groupsArray, so the
	 * static group lists hold null entries until getInstance has been called once.
	 */
	public static GameManager getInstance() {
		if (_instance == null) {
			_instance = new GameManager();
		}
		return _instance;
	}
	/**
	 * Canvas total elapsed time taken at the outermost freeze; a thaw writes it back, so time
	 * spent frozen is not counted.
	 */
	private int mFrozenTime;
	/**
	 * Optional callback told about on-the-fly animation indices when their sprite is removed; it
	 * may be null, and remove() checks for that.
	 */
	private OnTheFlyAnimationDisposedListener mOnTheFlyAnimationDisposedListener;
	/**
	 * Last logical position of the relative sprite for which the world position was computed.
	 * setRelativeSprite sets both to Integer.MAX_VALUE so the next updateWorldPosition recomputes.
	 */
	private int myLastUpdatedRelativeSpriteX;
	private int myLastUpdatedRelativeSpriteY;
	/**
	 * Never null: setLogicFilter ignores null, and restoreDefaultLogicFilter puts back the
	 * always-true filter.
	 */
	private GameLogicFilter mLogicFilter = defaultLogicFilter;
	
	/**
	 * Set from outside to ask for a pause event; update() consumes it once, or drops it while the
	 * platform shows an overlay.
	 */
	public boolean DispatchPauseEvent = false;
	

	/** The nested count of the freeze operation, NOT the same meaning as FreezeState parameter! */
	private int mNestedFreezeCount = 0;
	/**
	 * Set to true after each freeze or unfreeze; the first exclusion afterwards
	 * fills the freeze map with all the instances before removing the excluded one.
	 */
	private boolean mFirstTimeExcludeInThisIteration = true;
	/**
	 * This will contain the instances that are to be frozen
	 */
	private BasicSpriteIntMap mInstancesToFreeze =  new BasicSpriteIntMap(new BasicSpriteMemoryStrategy() {
		
		// The map must not own the sprites: release does nothing and duplicate hands back the same
		// reference, so clearing or removing entries never recycles or copies a sprite.
		@Override
		public void release(BasicSprite obj) {}
		
		@Override
		public BasicSprite duplicate(BasicSprite source) {
			return source;
		}
	});
	/**
	 * True while the destroy events are being dispatched; dying instances stay visible to logic meanwhile.
	 */
	public boolean myFlushingDestroyedEventQueue       = false;
	/**
	 * Main draw collection, sorted by z-order through the ZORDER link slot; renderSceneFully draws
	 * it before the overlay collection, so every overlay sprite appears above every sprite here.
	 */
	public FixedPointZCollection mySprites        = new FixedPointZCollection(
			GameManager.SPRITE_ZORDER_LINK_INDEX);
	/**
	 * Z-order sorted sprites list for overlays.
	 */
	public FixedPointZCollection myOverlaySprites = new FixedPointZCollection(GameManager.SPRITE_OVERLAY_ZORDER_LINK_INDEX);
	/**
	 * Vector of sprites that are supposed to be updated during animation.
	 */
	private BasicSpriteList myAnimVector            = new BasicSpriteList(100);
	/**
	 * Cache mapping sprite UIDs to their sprites.
	 */
	private IntBasicSpriteMap mySpritesUidsToBasicSprite   = new IntBasicSpriteMap(MemorySupport.IntMemory);
	/**
	 * Master list of attached sprites in append order. Updating, unfreezing, removeAll,
	 * findSprite's fallback scan and the just-born reset all walk it.
	 */
	public BasicSpriteList myUpdateVector           = new BasicSpriteList(100);

	/** A vector of the sprites we need to remove. */
	private BasicSpriteVector   mySpritesToRemoveQueue      = new BasicSpriteVector(
			128);

	/** A vector of sprites we need to remove.
	 * These sprites will still exist for the duration of their death routine
	 */

	private BasicSpriteVector   mySpritesToRemoveWithEvent  = new BasicSpriteVector(
			128);



	/**
	 * World velocity is only stored here; updateWorldPosition zeroes both values when no relative
	 * sprite is set.
	 */
	private int                  myWorldVelocityX            = 0;
	private int                  myWorldVelocityY            = 0;

	// This is the background sprite that will be drawn behind everything else.
	private TiledBackground      myBackground                = null;
	/**
	 * Reference to this instance that the destroy handlers pass to Actions.destroySpriteDrawing.
	 */
	private GameManager myManager                       = this;

	/**
	 * Private since this is a singleton.
	 */
	private GameManager() {
		// Allocate the vector for each group:
		for (int groupIndex = 0; groupIndex < groupsArray.length; groupIndex++)
		{
			// Each group list is created with room for 10 sprites and told its own group index.
			groupsArray[groupIndex] = new BasicSpriteIntCowList(10, groupIndex);
		}
		// At construction time there is nothing to remove yet; the call just leaves the
		// background, cache and queues empty.
		removeAll();
	}

	/**
	 * A null filter is ignored instead of stored, so the current filter stays in place.
	 */
	public void setLogicFilter(GameLogicFilter filter) {
		if(null != filter) {
			this.mLogicFilter = filter;
		}
	}

	/**
	 * Puts back the filter that allows every sprite and group.
	 */
	public void restoreDefaultLogicFilter() {
		this.mLogicFilter = defaultLogicFilter;
	}

	/**
	 * This renders the scene, setting the clipping rectangle to the whole scene first.
	 */
	public void renderScene(Graphics g, int backColor)
	{
		// Resets the clip to the full internal canvas so that nothing from an earlier clip limits
		// the frame.
		g.setClip(0,0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		renderSceneFully(g, backColor);
	}

	/**
	 * Paints in a fixed order: background colour, tiled layer, main sprites, overlay sprites. The
	 * colour fill runs only when there is no tiled background or it has empty tiles, because a
	 * fully tiled layer covers the whole screen anyway.
	 */
	public void renderSceneFully(Graphics g, int backColor)
	{
		if(myBackground == null || myBackground.hasEmptyTiles())
		{
			g.setColor(backColor);
			g.fillRect(0,0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		}
		if (myBackground != null)
		{
			myBackground.getTiledLayer().paint(g);
		}
		renderSpriteQueue(g,mySprites);
		renderSpriteQueue(g,myOverlaySprites);

		// Pushes out drawing that the graphics object may still be holding back, once everything
		// for the frame has been issued.
		g.flushPendingGraphics();
	}


	/**
	 * Walks back to front so that nearer sprites paint over farther ones. Every member has a
	 * physical sprite, because append adds only such sprites to the draw collection.
	 */
	private final static void renderSpriteQueue(Graphics g, FixedPointZCollection spriteQueue)	{
		for (GenericIterator<BasicSprite> iter = spriteQueue.backToFrontIterator(); iter.hasNext(); ) {
			BasicSprite sp = iter.next();
			PhysicalSprite ps = sp.myPhysicalSprite;
			ps.paint(g);
		}
	}

	/**
	 * Moves a sprite between the main and overlay collections or re-sorts it in place. myIsOverlay
	 * must match the sprite's current collection on entry, because it picks the source. Example: a
	 * sprite in the main list with setToOverlay true is removed from mySprites, added to
	 * myOverlaySprites, and its flag becomes true. If it stays in the same collection, change()
	 * only re-sorts it.
	 */
	public void replaceSpriteInSortedList(BasicSprite sprite,  boolean setToOverlay) {
		if (sprite.myPhysicalSprite.myIsOverlay) {
			if (setToOverlay) {
				myOverlaySprites.change(sprite);
			}
			else {
				myOverlaySprites.remove(sprite);
				mySprites.add(sprite);
			}
		} else {
			if (setToOverlay) {
				mySprites.remove(sprite);
				myOverlaySprites.add(sprite);
			} else {
				mySprites.change(sprite);
			}
		}
		sprite.myPhysicalSprite.myIsOverlay = setToOverlay;
	}

	/**
	 * append always passes mySprites, so new sprites start outside the overlay layer.
	 */
	private final void addSpriteToSortedList(FixedPointZCollection list,    BasicSprite sprite) {
		list.add(sprite);
	}
	/**Sets the current animation sequence of an instance.
	 * @param sprite The sprite whose animation is changed.
	 * @param sequence The animation sequence.
	 * @param runOnce Determines whether the sequence will loop (i.e. false) or it is all run once (i.e. true).
	 * @param interruptable Passed on when the sequence is run once.
	 */
	public void setAnimation(BasicSprite sprite, int sequence, boolean runOnce, boolean interruptable)
	{
		// A non-interruptible animation ignores the call entirely: the sequence is not changed and
		// no list membership changes.
		if (sprite.myPhysicalSprite.myMovableSprite.IsInterruptible()) {
			// A sprite needs the animation list when its sequence has more than one frame or is
			// running once; a looping single frame never changes.
			boolean isAnimatableBefore = sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1 || sprite.myPhysicalSprite.myMovableSprite.isRunningOnce();
			// A run-once sequence always counts as animatable, whatever its length, so only the
			// looping branch measures the new length.
			boolean isAnimatableAfter = true;
			if (runOnce) {
				sprite.myPhysicalSprite.myMovableSprite.setAnimationRunOnce(sequence, interruptable);
			} else {
				sprite.myPhysicalSprite.myMovableSprite.setAnimation(sequence);
				isAnimatableAfter = sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1;
			}
			// Check if it's un-animatable.
			if (isAnimatableBefore && !isAnimatableAfter) {
				BasicSpriteLink link = sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX];
				sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = null;
				if(link != null) {
					myAnimVector.unlink(link);
				}
			}
			// Check if it's becoming animatable, and go from there..
			else if (!isAnimatableBefore && isAnimatableAfter) {
				// The link is saved so remove() and setAnimation can later unlink this sprite in
				// constant time.
				sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = myAnimVector.pushBack(sprite);
			}
		}
	}

	/**
	 * Check if instance is visible to logic, ignoring the just-born flag
	 * @param sp The sprite instance to check for visibility
	 * @return true if the instance may be used by logic, false otherwise
	 */
	public static boolean isVisibleToLogic(BasicSprite sp) {
		// Passes true, so sprites appended during the current frame already count as visible; only
		// the pause event dispatch in update() passes false and skips them.
		return isVisibleToLogic(sp, true);
	}

	/**
	 * Checks if instance is visible to logic
	 * @param sp The sprite instance to test
	 * @param ignoreJustBorn Whether to ignore the just-born flag of the instance
	 * @return true if the instance may be used by logic, false otherwise
	 */
	public static boolean isVisibleToLogic(BasicSprite sp, boolean ignoreJustBorn) {
		// Sprite is not visible if:
		// * Doesn't exist, or
		// * Is not attached, or
		// * Is dying, unless the destroy events are being flushed, or
		// * Is just born (unless ignored), or
		// * Is frozen

		return  (null != sp)
				&&  sp.IsAttached
				&&  (!sp.IsDying || getInstance().myFlushingDestroyedEventQueue)
				&&  (ignoreJustBorn || !sp.isJustBorn)
				&&  !sp.isFrozen();
	}

	/**
	 * Appends the sprite. Used for sprites addition.
	 * 
	 * @param sprite The sprite instance to append
	 * @return The appended sprite
	 */
	public BasicSprite append(BasicSprite sprite)
	{
		// The update link is stored before anything else so remove() can unlink it, and IsAttached
		// is set so isVisibleToLogic accepts the sprite.
		sprite.GameManagerLinks[SPRITE_UPDATE_LINK_INDEX] = myUpdateVector.pushBack(sprite);
		sprite.IsAttached = true;


		// Sprites without a physical sprite are updated but never drawn or animated.
		if(null != sprite.myPhysicalSprite) {
			addSpriteToSortedList(mySprites, sprite);


			// Single-frame animations stay out of the animation list; setAnimation adds the sprite
			// later if it becomes animatable.
			if (null != sprite.myPhysicalSprite.myMovableSprite && sprite.myPhysicalSprite.myMovableSprite.getAnimationLength()>1)
			{
				sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = myAnimVector.pushBack(sprite);
			}
		}

		// Set after the first group with HAS_POSITION so the position handler receives the sprite
		// only once, even when several of its groups carry that flag.
		boolean positionRegistered = false;
		short group;
		// Groups are walked from the last entry to the first; remove() walks them in the same
		// order.
		for (int i = sprite.myGroups.length - 1; i >= 0; i--) {
			group = sprite.myGroups[i];
			// Only TARGET groups keep a list of members. remove() later expects a group link for
			// each such group and throws if it is missing.
			if((groupsFlags[group] & CONST_FLAG_TARGET) != 0) {
				groupsArray[group].pushBack(sprite);
			}
			// Variables are initialised once for each group that carries properties, so a sprite
			// in two such groups gets both sets.
			if((groupsFlags[group] & CONST_FLAG_CONTAINS_PROPERTIES) != 0) {
				LevelInitData.initializeSpriteVariables(group, sprite);
			}

			if(!positionRegistered && ((groupsFlags[group] & CONST_FLAG_HAS_POSITION) != 0)) {
				// The sprite only needs to be registered once with the position event handler
				PositionEventHandler.Instance.onNewSprite(sprite);
				positionRegistered = true;
			}

		}



		// When a sprite is added, it's flagged as just-born
		sprite.isJustBorn 	= true;

		// Returns the same sprite so callers can chain the call.
		return sprite;
	}


	/**
	 * Silently freezes/unfreezes all the instances in the level
	 * @param freeze True to freeze, false to unfreeze
	 */
	public void freezeAll(boolean freeze) {
		// Freezing touches only the instances in mInstancesToFreeze. excludeFromFreeze fills that
		// map with every instance and then drops the excluded ones; with no exclusion since the
		// last freeze or unfreeze, it is filled here with every instance. Unfreezing walks the
		// whole update list.
		if (null != myBackground) {
			// The background follows the same freeze state as the sprites.
			myBackground.setFrozen(freeze);
		}
		GenericIterator<BasicSprite> iter;

		if (freeze) {
			if (mFirstTimeExcludeInThisIteration) populateInstancesToFreezeWithAllInstances();
			iter = mInstancesToFreeze.keys();
		}
		else {
			// Unfreezing walks every attached sprite rather than the freeze map, so sprites that
			// were excluded, or appended after the freeze, are unfrozen too.
			iter = myUpdateVector.iterator();
		}

		// Now iterate and set the new settings:
		while (iter.hasNext()) {
			BasicSprite sp = iter.next();
			// Entries can be null, so each one is checked before it is touched.
			if(null != sp) {
				sp.setFrozen(freeze);
			}
		}

		// The map and the flag are reset after both freezing and unfreezing, so exclusions count
		// only for the next freeze and must be made again afterwards.
		mInstancesToFreeze.clear();
		// reset the first time boolean
		mFirstTimeExcludeInThisIteration = true;
	}


	// Removes EVERYTHING from the scene.
	public void removeAll()
	{
		// The background is disposed and its memory released before the reference is dropped, so
		// it is not kept by the manager after a room change.
		if(null != myBackground) {
			myBackground.dispose();
			MemorySupport.release(myBackground);
			myBackground = null;
		}



		// Also clear the fast search array.
		mySpritesUidsToBasicSprite.clear();

		// Remove everything from the update  vector
		while (myUpdateVector.getSize() > 0) {
			// remove() unlinks the front sprite, so the list shrinks by one each time and the loop
			// ends when it is empty.
			remove(myUpdateVector.front());
		}
		// The animation list and the removal queue are emptied as well; the destroy-event queue is
		// left as it is, and clearDestroyedEventQueue empties it.
		myAnimVector.clear();
		mySpritesToRemoveQueue.clear();
	}

	/**
	 * isOnRemovalList keeps a sprite from being queued twice, so flushRemovalQueue calls remove()
	 * on it only once.
	 */
	public void addToRemoveQueue(BasicSprite sprite)
	{
		if(sprite.isOnRemovalList == false){
			sprite.isOnRemovalList = true;
			mySpritesToRemoveQueue.push(sprite);
		}
	}

	/**
	 * isOnRemovalEventList keeps a sprite from being queued twice, so its destroy events run once
	 * per flush.
	 */
	public void addToDestroyedEventQueue(BasicSprite sprite)
	{
		if(sprite.isOnRemovalEventList == false){
			sprite.isOnRemovalEventList = true;
			mySpritesToRemoveWithEvent.push(sprite);
		}
	}

	/**
	 * Removal is deferred so that sprites are not unlinked while other lists are being walked. The
	 * queue is cleared only after the loop has finished.
	 */
	public void flushRemovalQueue()
	{
		for (GenericIterator<BasicSprite> iter = mySpritesToRemoveQueue.iterator(); iter.hasNext(); )
		{
			final BasicSprite sp = iter.next();
			remove(sp);
		}
		mySpritesToRemoveQueue.clear();
	}

	/**
	 * Flushes the destroyed event queue<br/>
	 * Marks the queued sprites as dying and runs their destroy events.
	 */
	public void flushDestroyedEventQueue()
	{

		// While this is true, isVisibleToLogic accepts dying sprites, so destroy handlers can
		// still reach other sprites of the same batch; it is set back to false at the end.
		myFlushingDestroyedEventQueue = true;
		GenericIterator<BasicSprite> iter;
		BasicSprite sp;

		// Mark every queued sprite as dying before any destroy event runs
		iter = mySpritesToRemoveWithEvent.iterator();
		// Every queued sprite is marked dying before the first handler runs, so a handler that
		// checks IsDying sees the whole batch and not only the sprites handled before it.
		while (iter.hasNext()) {
			iter.next().IsDying = true;
		}

		// The caller's firstSprite is saved here and written back after the whole batch, because
		// each handler overwrites it.
		BasicSprite zeroSprite = Variables.firstSprite;

		iter = mySpritesToRemoveWithEvent.iterator();
		while (iter.hasNext()) {
			sp = iter.next();
			sp.IsDying = true;

			// --------------------------------------------------------------
			//	Collision events on destroy
			// --------------------------------------------------------------

			for (int i = sp.myGroups.length - 1; i >= 0; i--) {
				// firstSprite is set again for each group because a collision handler may change
				// it.
				Variables.firstSprite = sp;
				final short group = sp.myGroups[i];

				switch(group)
				{
				// Only group 66 has a collision handler on destroy; it runs with firstSprite
				// pointing at the dying sprite.
				case 66:
					CollisionEventHandler.getInstance().handleCollision_112_66_boundingbox_boundingbox();
					break;
				default:
					break;
				}

			}

			// --------------------------------------------------------------
			//	Destroy events section
			// --------------------------------------------------------------

			for(int i = sp.myGroups.length - 1; i >= 0; i--) {
				Variables.firstSprite = sp;
				final short group = sp.myGroups[i];
				// Groups without HAS_DESTROY skip the switch; a sprite in several flagged groups
				// runs one case per group, last group first.
				if ((groupsFlags[group] & CONST_FLAG_HAS_DESTROY) != 0) {
					switch (group) {
					// Destroys every visible member of group 5. groupElementIndex is not restored
					// after this loop and keeps the last visible member.
					case 1:
					{
						for (BasicSpriteLinkIterator iter1 = groupsArray[5].linkIterator(); iter1.hasNext(); ) {
							final BasicSprite element = iter1.next();
							if (isVisibleToLogic(element)) {
								Variables.groupElementIndex = element;
								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
							}
						}
						break;
					}
					case 4:
					{
						// Resets a global value, then, when the dying sprite's NumProp[19] is 0,
						// creates a sprite of type 82 at the screen position and places it
						// relative to the dying one.
						Variables.global_intVolatile[37] = 0;
						if (Variables.firstSprite.NumProp[19] == 0L) {
							final BasicSprite createdSprite = LevelInitData.Instance.createAnimatableSprite(82,
									Indicators.getScreenPositionX(), Indicators.getScreenPositionY(),
									Integer.MAX_VALUE, false,
									ResourceManager.mySpriteToDefaultAnimationMapping[82], true);
							// The three shared globals are saved because onNewSprite and the
							// handlers below run with the new sprite as firstSprite and the dying
							// sprite as fatherSprite; they are written back afterwards.
							final BasicSprite savedFirstSprite = Variables.firstSprite;
							final BasicSprite savedFatherSprite = Variables.fatherSprite;
							final BasicSprite savedGroupElement = Variables.groupElementIndex;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = createdSprite;
							Variables.groupElementIndex = createdSprite;
							LevelInitData.onNewSprite(createdSprite);
							// The position is chosen in three ways. With NumProp[2] non-zero, x is
							// NumProp[2] and y is the father's y. Otherwise, with NumProp[1]
							// non-zero, y is NumProp[1] and x is the father's right edge minus
							// 37440. Otherwise the father's right edge and y are used. Example:
							// father x 100000, width 50000, NumProp[2] 0 and NumProp[1] 7000 give
							// x = 150000 - 37440 = 112560 and y = 7000.
							if (Variables.fatherSprite.NumProp[2] != 0L) {
								// Each branch stores x and y in customEventArgs and then passes
								// the same values to the handler directly.
								CustomEventHandler.customEventArgs.put("x",
										Variables.fatherSprite.NumProp[2]);
								CustomEventHandler.customEventArgs.put("y",
										Indicators.getSpritePositionY(Variables.fatherSprite));
								CustomEventHandler._set_pos_on_collision__82(Variables.firstSprite,
										Variables.fatherSprite.NumProp[2],
										Indicators.getSpritePositionY(Variables.fatherSprite));
							} else if (Variables.fatherSprite.NumProp[1] != 0L) {
								CustomEventHandler.customEventArgs.put("x",
										(int) (Indicators.getSpritePositionX(Variables.fatherSprite)
										+ Indicators.getSpriteWidth(Variables.fatherSprite) - 37440L));
								CustomEventHandler.customEventArgs.put("y",
										Variables.fatherSprite.NumProp[1]);
								CustomEventHandler._set_pos_on_collision__82(Variables.firstSprite,
										(int) (Indicators.getSpritePositionX(Variables.fatherSprite)
										+ Indicators.getSpriteWidth(Variables.fatherSprite) - 37440L),
										Variables.fatherSprite.NumProp[1]);
							} else {
								CustomEventHandler.customEventArgs.put("x",
										(int) ((long) Indicators.getSpritePositionX(Variables.fatherSprite)
										+ Indicators.getSpriteWidth(Variables.fatherSprite)));
								CustomEventHandler.customEventArgs.put("y",
										Indicators.getSpritePositionY(Variables.fatherSprite));
								CustomEventHandler._set_pos_on_collision__82(Variables.firstSprite,
										(int) ((long) Indicators.getSpritePositionX(Variables.fatherSprite)
										+ Indicators.getSpriteWidth(Variables.fatherSprite)),
										Indicators.getSpritePositionY(Variables.fatherSprite));
							}
							// When these two globals are equal, the new sprite also takes the
							// father's x velocity and is placed at NumProp[4] - 146880 and
							// NumProp[3] - 92160, which replaces the position chosen above.
							if (Variables.global_intVolatile[4] == Variables.global_intVolatile[36]) {
								Actions.setVelocityX(Variables.firstSprite,
										Indicators.getSpriteVelocityX(Variables.fatherSprite) + 0);
								Actions.setPosition(Variables.firstSprite,
										(int) (Variables.fatherSprite.NumProp[4] - 146880L),
										(int) (Variables.fatherSprite.NumProp[3] - 92160L));
							}
							// Puts back the caller's globals before the dying sprite's own
							// collections are processed, because those loops read firstSprite.
							Variables.firstSprite = savedFirstSprite;
							Variables.fatherSprite = savedFatherSprite;
							Variables.groupElementIndex = savedGroupElement;
						}

						// Pattern used by most cases below: save groupElementIndex, walk one of
						// the dying sprite's sprite collections, destroy each member that is
						// visible to logic, then restore groupElementIndex. Case 4 does this for
						// three collections in turn.
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[6];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;

						final BasicSprite cachedOtherElement0 = Variables.groupElementIndex;
						// Second collection of the dying sprite, handled in the same way as the
						// first.
						for(BasicSpriteLinkIterator iter2 = Variables.firstSprite.InstProp[12].getSpriteIterator(); iter2.hasNext();) {
							Variables.groupElementIndex = iter2.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement0;

						final BasicSprite cachedOtherElement1 = Variables.groupElementIndex;
						// Third collection of the dying sprite, handled in the same way.
						for(BasicSpriteLinkIterator iter3 = Variables.firstSprite.InstProp[8].getSpriteIterator(); iter3.hasNext();) {
							Variables.groupElementIndex = iter3.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement1;
						break;
					}
					case 14:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						// Cases 14, 87, 88, 107, 119, 120, 123, 125, 131, 142, 164, 165, 180, 219,
						// 230 to 242 and 248 differ from this one only in which case label they
						// use.
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 30:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						// Same pattern, but it reads the collection in slot 2 of InstProp.
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 59:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;

						// After the collection loop, each visible member of group 64 gets an
						// in-game input event with the value 2880, which is also stored under
						// "on". groupElementIndex is left pointing at the last such member.
						for (BasicSpriteLinkIterator iter2 = groupsArray[64].linkIterator(); iter2.hasNext(); ) {
							final BasicSprite element = iter2.next();
							if (isVisibleToLogic(element)) {
								Variables.groupElementIndex = element;
								CustomEventHandler.customEventArgs.put("on", 2880L);
								CustomEventHandler._in_game_input__64(Variables.groupElementIndex, 2880L);
							}
						}
						break;
					}
					case 64:
					{
						// The destroy event of group 64 only resets one global value.
						Variables.global_intVolatile[88] = 0;
						break;
					}
					case 86:
					{
						// Two collections, slots 2 and 4, are emptied in turn, each with its own
						// save and restore of groupElementIndex.
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;

						final BasicSprite cachedOtherElement0 = Variables.groupElementIndex;
						for(BasicSpriteLinkIterator iter2 = Variables.firstSprite.InstProp[4].getSpriteIterator(); iter2.hasNext();) {
							Variables.groupElementIndex = iter2.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement0;
						break;
					}
					case 87:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 88:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 102:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						// Slots 3 and 5 are processed here, in that order.
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[3];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;

						final BasicSprite cachedOtherElement0 = Variables.groupElementIndex;
						for(BasicSpriteLinkIterator iter2 = Variables.firstSprite.InstProp[5].getSpriteIterator(); iter2.hasNext();) {
							Variables.groupElementIndex = iter2.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement0;
						break;
					}
					case 104:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						// The collection in slot 5 is destroyed before the state checks below run.
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[5];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;

						// The block runs only when NumProp[0] equals global value 61 and
						// NumProp[6] equals 2880.
						if ((long) Variables.firstSprite.NumProp[0] == Variables.global_intVolatile[61]
								&& Variables.firstSprite.NumProp[6] == 2880L) {
							Variables.global_intVolatile[84] = 0;
							// With cloud value 90 at 0 and cloud value 84 at 2880, four cloud
							// values are set, one of them to the current day of the month, and an
							// analytics page view is always reported with cloud value 85 appended.
							if (Variables.global_intCloud[90] == 0L && Variables.global_intCloud[84] == 2880L) {
								Variables.global_intCloud[88] = 2880;
								Variables.global_intCloud[89] = 20160;
								Variables.global_intCloud[86] = Indicators.getCalendarDayOfMonth();
								Variables.global_intCloud[90] = 2880;
								Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/")
										.append("SubscriptionService/State:")
										.appendPrecised(Variables.global_intCloud[85]));
							} else {
								// In the other case a page view is reported only when NumProp[7]
								// differs from cloud value 85, and cloud value 88 is reset when
								// cloud value 84 is 5760.
								if ((long) Variables.firstSprite.NumProp[7] != Variables.global_intCloud[85]) {
									Actions.reportAnalyticsPageView(MemorySupport.Strings.get()
											.append("/custom/").append("SubscriptionService/State:")
											.appendPrecised(Variables.global_intCloud[85]));
								}
								if (Variables.global_intCloud[84] == 5760L) {
									Variables.global_intCloud[88] = 0;
								}
							}
						}

						// As in case 59, every visible member of group 64 then gets the in-game
						// input event with 2880.
						for (BasicSpriteLinkIterator iter2 = groupsArray[64].linkIterator(); iter2.hasNext(); ) {
							final BasicSprite element = iter2.next();
							if (isVisibleToLogic(element)) {
								Variables.groupElementIndex = element;
								CustomEventHandler.customEventArgs.put("on", 2880L);
								CustomEventHandler._in_game_input__64(Variables.groupElementIndex, 2880L);
							}
						}
						break;
					}
					case 107:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 119:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 120:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 122:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 123:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 125:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 131:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 142:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 160:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 161:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							// Unlike the other collection cases, members are made visible here
							// instead of destroyed.
							Actions.setVisibility(Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 164:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 165:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 168:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 178:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;

						// When NumProp[4] is 2880, everything is unfrozen through Actions, and
						// each visible member of group 46 takes global value 19 in NumProp[0].
						if (Variables.firstSprite.NumProp[4] == 2880L) {
							Actions.freezeAll(false);
							for (BasicSpriteLinkIterator iter2 = groupsArray[46].linkIterator(); iter2.hasNext(); ) {
								final BasicSprite element = iter2.next();
								if (isVisibleToLogic(element)) {
									Variables.groupElementIndex = element;
									Variables.groupElementIndex.NumProp[0] = Variables.global_intVolatile[19];
								}
							}
						}
						break;
					}
					case 180:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 188:
					{
						// Destroys every visible member of group 192, read from the group list and
						// not from a collection of the dying sprite.
						for (BasicSpriteLinkIterator iter1 = groupsArray[192].linkIterator(); iter1.hasNext(); ) {
							final BasicSprite element = iter1.next();
							if (isVisibleToLogic(element)) {
								Variables.groupElementIndex = element;
								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
							}
						}
						break;
					}
					case 219:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 227:
					{
						for (BasicSpriteLinkIterator iter1 = groupsArray[166].linkIterator(); iter1.hasNext(); ) {
							final BasicSprite element = iter1.next();
							if (isVisibleToLogic(element)) {
								Variables.groupElementIndex = element;
								final BasicSprite changedSprite = Variables.groupElementIndex;
								// The old value is read before the write so the canvas is told
								// only about a real change; writing the same value twice sends no
								// event.
								final int oldValue = Variables.groupElementIndex.NumProp[11];
								final int newValue = Variables.global_intVolatile[19];
								Variables.groupElementIndex.NumProp[11] = newValue;
								// Notify the canvas only if the value actually changed
								if (oldValue != newValue) {
									BasicCanvas.Canvas.variableChangedEvent(6, changedSprite);
								}
							}
						}
						// Then every visible member of group 214 receives the start-level event;
						// groupElementIndex is left on the last member handled.
						for (BasicSpriteLinkIterator iter2 = groupsArray[214].linkIterator(); iter2.hasNext(); ) {
							final BasicSprite element = iter2.next();
							if (isVisibleToLogic(element)) {
								Variables.groupElementIndex = element;
								CustomEventHandler._start_level__214(Variables.groupElementIndex);
							}
						}
						break;
					}
					case 230:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 231:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 232:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 235:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 236:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 237:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 239:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 240:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 241:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 242:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 245:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 248:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[1];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 251:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						// Slot 4 is the collection used by this case and by case 263.
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[4];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 263:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[4];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					case 272:
					{
						final BasicSprite cachedOtherElement = Variables.groupElementIndex;
						SpriteCollection __side_0 = Variables.firstSprite.InstProp[2];
						for(BasicSpriteLinkIterator iter1 = __side_0.getSpriteIterator(); iter1.hasNext();) {
							Variables.groupElementIndex = iter1.next();
							if( !isVisibleToLogic(Variables.groupElementIndex) ) {
								continue;
							}
							Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
						}
						// Restore previous element
						Variables.groupElementIndex = cachedOtherElement;
						break;
					}
					// Groups flagged HAS_DESTROY without a case here do nothing.
					default:
						break;
					}
				}
			}

		}


		// Restores the caller's firstSprite, which every group iteration overwrote.
		Variables.firstSprite = zeroSprite;

		// The queue is emptied and the flag cleared only after all handlers have run, so dying
		// sprites stay visible to logic for the whole batch.
		mySpritesToRemoveWithEvent.clear();
		myFlushingDestroyedEventQueue = false;

	}

	/**
	 * Drops the queued sprites without running their destroy events.
	 */
	public void clearDestroyedEventQueue()
	{
		mySpritesToRemoveWithEvent.clear();
	}



	/**
	 * Passing null turns the notification off, because remove() checks for null before calling.
	 */
	public void setOnTheFlyAnimationDisposedListener(OnTheFlyAnimationDisposedListener listener) {
		mOnTheFlyAnimationDisposedListener = listener;
	}

	/**
	 * Undoes everything append set up, then recycles the sprite into the pool. The order matters:
	 * the physical and movable sprites are read for the listener before they are disposed and
	 * recycled, and the sprite itself is recycled last, after every list has dropped it. A null
	 * sprite raises IllegalArgumentException; the sprite must not be used after this returns.
	 */
	public void remove(BasicSprite sprite)
	{
		if (null == sprite)
		{
			throw new IllegalArgumentException("element does not exist in sprite vector");
		}

		// The UID cache entry is dropped first, so findSprite cannot return a sprite that is being
		// removed.
		mySpritesUidsToBasicSprite.remove(sprite.myUID);

		// First, if the element is animating, remove from animation list.
		BasicSpriteLink elem = sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX];
		sprite.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = null;
		// The slot is cleared first in any case; the link is unlinked only when one was stored and
		// the sprite has a physical and a movable sprite.
		if (null!=sprite.myPhysicalSprite && null!=sprite.myPhysicalSprite.myMovableSprite && elem != null)
			myAnimVector.unlink(elem);


		if(null != sprite.myPhysicalSprite) {
			if ((null != sprite.myPhysicalSprite.myMovableSprite)) {
				// When an on-the-fly animation is disposed, notify the external listener.
				if (null != mOnTheFlyAnimationDisposedListener) {
					final int animationIndex = sprite.myPhysicalSprite.myMovableSprite.getCurrentAnimation();
					// Only indices at or above 31659 are reported; for example, 31659 is passed to
					// the listener and 31658 is not.
					if (animationIndex >= 31659) {
						mOnTheFlyAnimationDisposedListener.onOnTheFlyAnimationDisposed(animationIndex);
					}
				}

			}
			// Disposed before recycling so the pooled physical sprite is released before it can be
			// reused.
			sprite.myPhysicalSprite.dispose();
		}
		if(null != sprite.myPhysicalSprite) {
			if (null != sprite.myPhysicalSprite.myMovableSprite) {
				// The movable sprite goes back to its own pool, then the physical sprite goes back
				// to its pool.
				MemorySupport.Game.MovableSprites.recycle(sprite.myPhysicalSprite.myMovableSprite);
			}
			MemorySupport.Game.PhysicalSprites.recycle(sprite.myPhysicalSprite);
		}


		if(null != sprite.myCanvasManager){
			// The canvas manager, when present, is returned to its pool as well.
			MemorySupport.Game.CanvasManagers.recycle(sprite.myCanvasManager);
		}




		// Removal is requested from both draw collections, without checking myIsOverlay to find
		// which one holds the sprite.
		mySprites.remove(sprite);
		myOverlaySprites.remove(sprite);


		// If the sprite is the world-relative, it should be resolved.
		if(myRelativeSprite == sprite) setRelativeSprite(null, false);


		// Now remove from update vector.
		elem = sprite.GameManagerLinks[SPRITE_UPDATE_LINK_INDEX];
		sprite.GameManagerLinks[SPRITE_UPDATE_LINK_INDEX] = null;
		// After the update link is gone IsAttached is cleared, so isVisibleToLogic rejects the
		// sprite from now on.
		myUpdateVector.unlink(elem);
		sprite.IsAttached = false;


		// Remove all the timer-tasks that might be operating on this sprite.
		TimerEventHandler.getInstance().removeSpriteTasks(sprite);

		// Iterate all the groups of the instance, removing it from each one - fast.
		final short[] groups = sprite.myGroups;
		short group;
		boolean collisionRegistered = false;
		if (groups != null){
			for(int i = groups.length - 1; i >=0; i--) {
				group = groups[i];
				if((groupsFlags[group] & CONST_FLAG_TARGET) != 0) {
					elem = sprite.getGroupLink(group);
					// Every TARGET group must have a stored link for this sprite; when one is
					// missing a RuntimeException names the sprite's first group.
					if (elem == null) {
						throw new RuntimeException(
								"Diamond inheritance detected in group: "
										+ sprite.myGroups[0]);
					}
					// Unlinking by the stored link avoids a search of the group list.
					groupsArray[group].unlink(elem);
				}
				if((groupsFlags[group] & CONST_FLAG_CONTAINS_PROPERTIES) != 0) {
					// Variables are disposed for each property group, matching the per-group setup
					// done in append.
					LevelInitData.disposeOfSpriteVariables(group, sprite);
				}

				// The collision handler drops the sprite only once, while the condition handler is
				// told once for each group flagged HAS_CONDITION.
				if(!collisionRegistered && ((groupsFlags[group] & CONST_FLAG_HAS_COLLISION) != 0)) {
					CollisionEventHandler.getInstance().removeSprite(sprite);
					collisionRegistered = true;
				}

				if(((groupsFlags[group] & CONST_FLAG_HAS_CONDITION) != 0)) {
					ConditionsEventHandler.getInstance().onSpriteDestroy(sprite);
				}
			}
		}

		sprite.removeFromSpriteCollections();

		// Taken out of the freeze map so a pending freeze never touches the recycled object.
		mInstancesToFreeze.remove(sprite);

		MemorySupport.Game.BasicSprites.recycle(sprite);
	}

	/**
	 * Advances the animation of each sprite that is not frozen and is allowed by the logic filter.
	 * When animate returns false the animation has finished, and the sprite leaves the list
	 * through the iterator with its slot cleared; setAnimation can add it again.
	 */
	public void animateAll(long timeElapsed)
	{
		for (GenericIterator<BasicSprite> iter = myAnimVector.iterator(); iter
		.hasNext();) {
			final BasicSprite sp = iter.next();
			if((!sp.isFrozen()) && canRunLogic(sp)) {
				if (!sp.myPhysicalSprite.myMovableSprite.animate(timeElapsed))
				{
					// The animation has ended; stop animating this sprite
					sp.GameManagerLinks[SPRITE_ANIMATION_LINK_INDEX] = null;
					iter.remove();
				}
			}
		}
	}



	/**
	 * Scrolls only when the relative sprite leaves the tracking window. Example: viewport X 1000,
	 * window offset 200 and width 400 give a window from 1200 to 1600. A sprite whose left edge is
	 * at 1100 gives 1100 - 200 = 900, and one whose right edge is at 1700 gives 1700 - 200 - 400 =
	 * 1100. Inside the window the viewport X is kept.
	 */
	public static int getUpdatedScreenPositionX()
	{
		int newWorldPositionX;
		if (myRelativeSprite == null)
		{
			// We're missing the relative sprite.
			newWorldPositionX = AbstractCanvas.WorldspaceViewport.Location.X;
		}
		else
		{
			BasicCanvas canvas = BasicCanvas.Canvas;
			
			// If we have a sprite to follow, then let's set the view-port prior to processing.
			final PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;
			// Both edges use logical coordinates, the same units as the viewport location and the
			// tracking offsets.
			final int spriteLeft = ps.getLogicalX();
			final int spriteRight = ps.getLogicalX() + ps.getLogicalWidth();
			int trackLeft = AbstractCanvas.WorldspaceViewport.Location.X
			+ TrackedInstancePositionX;
			int trackRight = AbstractCanvas.WorldspaceViewport.Location.X
			+ TrackedInstancePositionX
			+ TrackedInstancePositionWidth;

			newWorldPositionX = AbstractCanvas.WorldspaceViewport.Location.X;
			if (spriteLeft < trackLeft)
				newWorldPositionX = spriteLeft - TrackedInstancePositionX;
			else if (spriteRight > trackRight)
				newWorldPositionX = spriteRight - TrackedInstancePositionX -
				TrackedInstancePositionWidth;

			// Verify that it doesn't exceed boundary.
			if (!TrackInfinite
					&& canvas.myCurrentRoomLogicalWidth >= 2304000)
			{
				// Clamping applies only when tracking is bounded and the room is at least 2304000
				// wide. Example: room width 3000000 and a computed X of 800000 give 800000 +
				// 2304000 = 3104000, above the width, so X becomes 696000; a negative result
				// becomes 0.
				if ((newWorldPositionX) + 2304000 > canvas.myCurrentRoomLogicalWidth)
				{
					newWorldPositionX = canvas.myCurrentRoomLogicalWidth
					- 2304000;
				}
				if (newWorldPositionX < 0)
					newWorldPositionX = 0;
			}

		}
		return newWorldPositionX;
	}

	/**
	 * Works like getUpdatedScreenPositionX on the vertical axis, with 1382400 as the span kept
	 * inside the room height when tracking is bounded.
	 */
	public static int getUpdatedScreenPositionY()
	{
		int newWorldPositionY;
		if (myRelativeSprite == null)
		{
			// We're missing the relative sprite.
			newWorldPositionY = AbstractCanvas.WorldspaceViewport.Location.Y;
		}
		else
		{
			BasicCanvas canvas = BasicCanvas.Canvas;
			
			// If we have a sprite to follow, then let's set the view-port prior to processing.
			final PhysicalSprite ps = myRelativeSprite.myPhysicalSprite;
			final int spriteTop = ps.getLogicalY();
			final int spriteBottom = ps.getLogicalY() + ps.getLogicalHeight();
			final int trackTop = AbstractCanvas.WorldspaceViewport.Location.Y
			+ TrackedInstancePositionY;
			final int trackBottom = AbstractCanvas.WorldspaceViewport.Location.Y
			+ TrackedInstancePositionY
			+ TrackedInstancePositionHeight;

			newWorldPositionY = AbstractCanvas.WorldspaceViewport.Location.Y;
			if (spriteTop < trackTop)
				newWorldPositionY = spriteTop - TrackedInstancePositionY;
			else if (spriteBottom > trackBottom)
				newWorldPositionY = spriteBottom - TrackedInstancePositionY -
				TrackedInstancePositionHeight;

			// Verify that it doesn't exceed boundary.
			if (!TrackInfinite
					&& canvas.myCurrentRoomLogicalHeight >= 1382400)
			{
				// Example: room height 2000000 and a computed Y of 700000 give 2082400, above the
				// height, so Y becomes 617600.
				if ((newWorldPositionY) + 1382400 > canvas.myCurrentRoomLogicalHeight)
				{
					newWorldPositionY = canvas.myCurrentRoomLogicalHeight
					- 1382400;
				}
				if (newWorldPositionY < 0)
					newWorldPositionY = 0;
			}

		}
		return newWorldPositionY;
	}

	/**
	 * Recomputes the world position only when the relative sprite has moved since the last
	 * computation; after setRelativeSprite the MAX_VALUE markers force the first recomputation.
	 */
	public void updateWorldPosition()
	{
		if (myRelativeSprite != null)
		{

			// Only recalculate when the relative sprite has moved.

			if(myLastUpdatedRelativeSpriteX != myRelativeSprite.myPhysicalSprite.getLogicalX()
					|| myLastUpdatedRelativeSpriteY != myRelativeSprite.myPhysicalSprite.getLogicalY()) {
				myLastUpdatedRelativeSpriteX = myRelativeSprite.myPhysicalSprite.getLogicalX();
				myLastUpdatedRelativeSpriteY = myRelativeSprite.myPhysicalSprite.getLogicalY();
				final int newWorldPositionX = getUpdatedScreenPositionX(); 
				final int newWorldPositionY = getUpdatedScreenPositionY();
				if ((AbstractCanvas.WorldspaceViewport.Location.X != newWorldPositionX)
						|| (AbstractCanvas.WorldspaceViewport.Location.Y != newWorldPositionY)
				) {
					// The world is moved only when at least one axis actually changes, which
					// avoids needless syncs and WorldStateNumber increments.
					setWorldPosition(newWorldPositionX, newWorldPositionY);
				}

				// syncObjectsWithWorld skips the relative sprite, so it gets its own zero-distance
				// move here, which happens even when the world did not move.
				myRelativeSprite.myPhysicalSprite.movePrecise(0, 0);
			}
		}
		else {
			// Without a relative sprite the world does not move.
			setWorldVelocityX(0);
			// With nothing to follow, both world velocities are reset to 0.
			setWorldVelocityY(0);
		}
	}

	/**
	 * Updates the background unless it is frozen, then every sprite in the update list in append
	 * order, skipping frozen sprites and those the logic filter rejects.
	 */
	public void updateAll(long timeElapsed)
	{

		if (null != myBackground && !myBackground.isFrozen()) {
			myBackground.update(timeElapsed);
		}

		// Update all sprites
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			BasicSprite sp = current.object;

			if(null != sp) {
				if ((!sp.isFrozen()) && canRunLogic(sp)) {
					sp.update(timeElapsed);
				}
			}
		}

	}

	/**
	 * The background is always moved by zero. Sprites are touched only while a relative sprite is
	 * set, and every attached sprite with a physical sprite except the relative one gets the same
	 * zero-distance move.
	 */
	private void syncObjectsWithWorld()
	{
		if (myBackground != null)
			myBackground.movePrecise(0, 0);
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			BasicSprite sp = current.object;
			if((sp != null) && (sp != myRelativeSprite)
					&& (myRelativeSprite != null)
					&& (sp.myPhysicalSprite != null)) {
				final PhysicalSprite ps = sp.myPhysicalSprite;
				ps.movePrecise(0, 0);
			}
		}
	}

	/**
	 * setWorldPositionX returns false on every path, so Y is always set as well. Both calls pass
	 * false, so the objects are synced once at the end instead of after each axis.
	 */
	public void setWorldPosition(int x, int y)
	{
		if (!setWorldPositionX(x, false))
			setWorldPositionY(y, false);
		syncObjectsWithWorld();
	}

	/**
	 * The public one-axis setters sync the objects themselves when the value changes.
	 */
	public void setWorldPositionX(int x)
	{
		setWorldPositionX(x, true);
	}

	public void setWorldPositionY(int y)
	{
		setWorldPositionY(y, true);
	}

	/**
	 * WorldStateNumber grows only on a real change, so one setWorldPosition call raises it by 0, 1
	 * or 2.
	 */
	private boolean setWorldPositionX(int x, boolean independent)
	{
		if (AbstractCanvas.WorldspaceViewport.Location.X != x)
		{
			AbstractCanvas.WorldspaceViewport.Location.X = x;
			WorldStateNumber++;
			if (independent)
				syncObjectsWithWorld();
		}
		return false;
	}

	private boolean setWorldPositionY(int y, boolean independent)
	{
		if (AbstractCanvas.WorldspaceViewport.Location.Y != y)
		{
			AbstractCanvas.WorldspaceViewport.Location.Y = y;
			WorldStateNumber++;
			if (independent)
				syncObjectsWithWorld();
		}
		return false;
	}


	/**
	 * Exclude the specified sprite instance from freezing operations.
	 * 
	 * @param sprite The sprite instance to exclude from freezing
	 */
	public final void excludeFromFreeze(BasicSprite sprite) {
		// The first exclusion after a freeze or unfreeze fills the map with every attached sprite;
		// later exclusions only take sprites out. Example: with A, B and C attached, excluding B
		// leaves A and C, excluding C leaves A, and the next freeze freezes only A.
		if(mFirstTimeExcludeInThisIteration) {
			populateInstancesToFreezeWithAllInstances();
			mFirstTimeExcludeInThisIteration = false;
		}

		// Remove instance from freeze map
		mInstancesToFreeze.remove(sprite);
	}

	/**
	 * A displayed overlay cancels a pending pause event before it can be sent.
	 */
	@Override
	public void update(long timeElapsed){
		if (Platform.getFactory().getOverlayManager().isDisplayingOverlay()) {
			DispatchPauseEvent = false;
		}

		// If the game has been paused, dispatch the pause event to the instances
		if (DispatchPauseEvent) {
			DispatchPauseEvent = false;
			BasicSprite zeroSprite = Variables.firstSprite;
			// Only members of group 2 receive the pause event. Passing false skips sprites that
			// are just born, and firstSprite is saved and restored around the loop.
			for (BasicSpriteLinkIterator iter1 = groupsArray[2].linkIterator(); iter1.hasNext() ;) {
				final BasicSprite element = iter1.next();
				if(!isVisibleToLogic(element, false)) continue;
				Variables.firstSprite = element;
				CustomEventHandler._on_pause__2(Variables.firstSprite);
			}
			Variables.firstSprite = zeroSprite;
		}

		// proceed to the handling of freeze events.
		handleFreezeTransition();

		// Sprites born before this frame are no longer just born.
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			// Clearing happens before updateAll, so a sprite appended during this frame's update
			// keeps its just-born mark until the next call.
			BasicSprite sp = current.object;
			if(sp.isJustBorn) {
				sp.isJustBorn	= false;
			}
		}

		// Logic runs before animation, so an animation changed during update advances in the same
		// frame.
		updateAll(timeElapsed);
		animateAll(timeElapsed);
	}

	/**
	 * Freezing is tracked through FreezeState and the nesting count instead, so this always
	 * reports false and setFrozen below has no effect.
	 */
	@Override
	public boolean isFrozen() {
		// Always false since freezing is managed internally
		return false;
	}

	@Override
	public void setFrozen(boolean frozen) {
		// Do nothing since freezing is managed internally
	}

	/**
	 * Checks if the GM Layer is currently frozen<br/>
	 * 
	 * @return true if at least one freeze is in effect, false otherwise.
	 */
	public boolean isCurrentlyFrozen() {
		// True from the first applied freeze until a thaw, which sets the count back to 0.
		return mNestedFreezeCount > 0;
	}


	/**
	 * Carries out the requested transition once and resets FreezeState. A freeze records the time
	 * and prepares touch handling only at the outermost level, then increases the nesting count,
	 * flushes touch input and pauses timers. A thaw unfreezes everything, resumes timers, restores
	 * the recorded time and sets the count to 0 at any depth. Example: two freezes then one thaw
	 * take the count from 2 straight to 0.
	 */
	private void handleFreezeTransition() {
		if (FreezeState == FREEZE_FREEZING) {
			// perform actual freeze of all instances
			freezeAll(true);
			if (mNestedFreezeCount == 0) {
				mFrozenTime = BasicCanvas.Canvas.myTotalTimeElapsed;
				TouchEventHandler.getInstance().prepareToFlushOnUnfreeze();
			}
			++mNestedFreezeCount;
			TouchEventHandler.getInstance().flushOnFreeze();
			TimerEventHandler.getInstance().pauseTimers();

			FreezeState = FREEZE_NONE;
		} else if (FreezeState == FREEZE_THAWING) {

			freezeAll(false);
			TimerEventHandler.getInstance().resumeTimers();
			// Restore the total elapsed time recorded when freezing
			BasicCanvas.Canvas.myTotalTimeElapsed = mFrozenTime;
			mNestedFreezeCount = 0;

			FreezeState = FREEZE_NONE;
		}
	}

	/**
	 * Resets the recorded freeze time.
	 */
	public void clearFrozenTime() {
		// Only the stored time is reset; the freeze state and nesting count are left as they are.
		mFrozenTime = 0;
	}

	/**
	 * Clear the freeze state 
	 */
	public void clearFreezeState() {
		// Forces a thaw request and applies it at once instead of waiting for the next update().
		if(GameManager.getInstance().FreezeState != GameManager.FREEZE_THAWING) {
			GameManager.getInstance().FreezeState = GameManager.FREEZE_THAWING;
		}
		handleFreezeTransition();
	}

	/* Sets the tiled background that is drawn behind all the sprites,
	 * disposing of the previous one.
	 */
	public void setBackground(TiledBackground tiledBackground) {
		// The old background is disposed and released before the new one is stored; the new one is
		// kept as passed, so its ownership moves to the manager.
		if (null != myBackground)
			myBackground.dispose();
		MemorySupport.release(myBackground);
		myBackground = tiledBackground;
	}

	public TiledBackground getBackground() {
		return myBackground;
	}


	public void setWorldVelocityX(int velocity)
	{
		myWorldVelocityX = velocity;
	}

	public void setWorldVelocityY(int velocity)
	{
		myWorldVelocityY = velocity;
	}

	public int getWorldVelocityX()
	{
		return myWorldVelocityX;
	}

	public int getWorldVelocityY()
	{
		return myWorldVelocityY;
	}

	public void setRelativeSprite(BasicSprite sprite, boolean isInfinite)
	{
		// A null sprite stops world tracking; updateWorldPosition then zeroes the world
		// velocities. The MAX_VALUE markers make the next update recompute the position for the
		// new sprite.
		myRelativeSprite = sprite;
		TrackInfinite = isInfinite;
		myLastUpdatedRelativeSpriteX = Integer.MAX_VALUE;
		myLastUpdatedRelativeSpriteY = Integer.MAX_VALUE;
	}



	/**
	 * Every attached sprite is put in with the value 0; the key is what counts, and a sprite
	 * appears at most once.
	 */
	private void populateInstancesToFreezeWithAllInstances() {
		for (BasicSpriteLink current = myUpdateVector.frontLink(); current != null; current = current.next) {
			mInstancesToFreeze.put(current.object,0);
		}
	}


	/**
	 * Looks in the UID cache first and falls back to a linear scan of the update list, caching a
	 * hit. Returns null when no attached sprite has that UID; remove() and removeAll keep the
	 * cache from holding detached sprites.
	 */
	public BasicSprite findSprite(int spriteId) {
		BasicSprite foundSprite = mySpritesUidsToBasicSprite.get(spriteId);

		if(null == foundSprite) {
			for (BasicSpriteLinkIterator iter = myUpdateVector.linkIterator(); iter
			.hasNext();) {
				final BasicSprite sprite = iter.next();
				if(sprite.myUID == spriteId) {
					// Add to cache
					mySpritesUidsToBasicSprite.put(spriteId, sprite);
					foundSprite = sprite;
					break;
				}
			}
		}
		return foundSprite;
	}


	@Override
	public boolean canRunLogic(BasicSprite sprite) {
		// Both overloads hand the question to the current filter, which is never null.
		return mLogicFilter.canRunLogic(sprite);
	}


	@Override
	public boolean canRunLogic(int group) {
		return mLogicFilter.canRunLogic(group);
	}

	/**
	 * This should be implemented by a class who would like to be notified on the disposal of on-the-fly animations
	 *
	 */
	public interface OnTheFlyAnimationDisposedListener {

		/**
		 * When an on-the-fly animation is disposed, the implementor should recycle this animation
		 * @param onTheFlyAnimationIndex The on-the-fly animation index to be freed by the implementor
		 */
		void onOnTheFlyAnimationDisposed(int onTheFlyAnimationIndex);

	}

}
