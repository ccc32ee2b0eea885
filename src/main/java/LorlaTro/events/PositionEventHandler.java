/*
 * Tracks each sprite's bounding box against the worldspace viewport and the current room, and
 * records which edges it is crossing or has fully passed as bit flags. Once per frame, update
 * advances a frame mark, walks a fixed list of sprite groups, and asks getStatesToExecute for the
 * bits that turned on since the sprite's previous check, so each reaction fires on the frame a
 * sprite first fully leaves by a given side. Reactions destroy sprites, move them to the opposite
 * side, spawn a sprite or call CustomEventHandler routines. They pass the sprite being handled
 * through the shared Variables.firstSprite and Variables.groupElementIndex slots and put those
 * back afterwards. getStatesToExecute reads the PositionContext that onNewSprite creates or
 * resets.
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
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;

import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

public final class PositionEventHandler implements IUpdatable {

	/**
	 * Single shared instance; the constructor is private, so this is the only handler and its
	 * frame mark is shared by every group.
	 */
	public static PositionEventHandler Instance = new PositionEventHandler();

	/**
	 * Both references are read once, when the class is initialised, so BasicCanvas.Canvas must
	 * already be set by then.
	 */
	private PositionEventHandler() {
		this.myManager = GameManager.getInstance();
		this.myCanvas = BasicCanvas.Canvas;
	}

	public void update(long timeElapsed) {
		// A new mark makes every sprite's cached state stale, so each sprite is re-evaluated at
		// most once this frame; a sprite in several groups gets the same result from each later
		// group.
		this.mUpdateMark++;

		// Group 56: on fully leaving by the left or the bottom, the drawing is destroyed, but only
		// while NumProp[11], NumProp[12] and global_intVolatile[14] are all zero.
		Variables.groupElements = GameManager.groupsArray[56];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						// Only bits newly set since the previous frame are present, so a sprite
						// resting off-screen triggers nothing again.
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							if ((Variables.firstSprite.NumProp[11] == 0) && (Variables.firstSprite.NumProp[12] == 0) && (Variables.global_intVolatile[14] == 0)) {
								Actions.destroySpriteDrawing(this.myManager,Variables.firstSprite, true);
							}
							// The called action may overwrite the shared slot, so it is pointed
							// back at the loop's sprite before the next bit is tested.
							Variables.firstSprite = current;
						}

						if ((state & this.LeftFromBottom) != 0) {
							if ((Variables.firstSprite.NumProp[11] == 0) && (Variables.firstSprite.NumProp[12] == 0) && (Variables.global_intVolatile[14] == 0)) {
								Actions.destroySpriteDrawing(this.myManager,Variables.firstSprite, true);
							}
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 4: on fully leaving by the bottom the sprite is always destroyed, and when
		// global_intVolatile[4] equals global_intVolatile[7] a sprite of type 172 is spawned
		// first.
		Variables.groupElements = GameManager.groupsArray[4];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromBottom) != 0) {
							if (Variables.global_intVolatile[4] == Variables.global_intVolatile[7]) {
								Variables.firstSprite.NumProp[19] = 2880;
								BasicSprite animatedSprite = LevelInitData.Instance.createAnimatableSprite(172,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[172], true);

								// The spawned sprite briefly takes the firstSprite slot with the
								// group sprite as fatherSprite; both are restored so the destroy
								// call below hits the group sprite, not the new one.
								BasicSprite previousFirstSprite = Variables.firstSprite;
								BasicSprite previousFatherSprite = Variables.fatherSprite;
								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = animatedSprite;
								LevelInitData.onNewSprite(animatedSprite);
								// 2880*w/5760 is w/2, so the new sprite is centred on the father
								// horizontally and its bottom sits on the canvas bottom. Example:
								// father x 10000, width 4000, child width 2000 gives x = 10000 +
								// 2000 - 1000 = 11000.
								Actions.setPosition(Variables.firstSprite,(int) (Indicators.getSpritePositionX(Variables.fatherSprite) + (((2880L * Indicators.getSpriteWidth(Variables.fatherSprite)) / 5760L) - ((2880L * Indicators.getSpriteWidth(Variables.firstSprite)) / 5760L))),Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite));
								Variables.firstSprite = previousFirstSprite;
								Variables.fatherSprite = previousFatherSprite;
							}
							Actions.destroySpriteDrawing(this.myManager,Variables.firstSprite, true);
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 86: on fully leaving by the left while global_intVolatile[14] is zero, a sprite
		// with NumProp[5] zero is reused instead of destroyed; any other is destroyed.
		Variables.groupElements = GameManager.groupsArray[86];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							if (Variables.global_intVolatile[14] == 0) {
								if (Variables.firstSprite.NumProp[5] == 0) {
									// The global counter grows by 2880 for each reused sprite, and
									// its new value is stored in NumProp[8], so successive sprites
									// get increasing values.
									Variables.global_intVolatile[39] = Variables.global_intVolatile[39] + 2880;
									Variables.firstSprite.NumProp[13] = 0;
									Variables.firstSprite.NumProp[8] = Variables.global_intVolatile[39];
									Actions.setVelocity(Variables.firstSprite, 0, 0);
									// Places the sprite one canvas width left of world x 0; the
									// visibility and room membership below are applied to it at
									// that position.
									Actions.setPositionX(Variables.firstSprite,(int) (0L - Indicators.getCanvasWidth(BasicCanvas.Canvas))); 
									Actions.setVisibility(Variables.firstSprite,true);
									{
										// The sprite is added to the InstProp[24] collection of
										// every group 61 sprite that is visible to logic.
										BasicSpriteLinkIterator roomIterator = GameManager.groupsArray[61].linkIterator();
										while (roomIterator.hasNext())
										{
											BasicSprite roomSprite = roomIterator.next();
											if (GameManager.isVisibleToLogic(roomSprite))
											{
												Variables.groupElementIndex = roomSprite;
												SpriteCollection collection = Variables.groupElementIndex.InstProp[24];
												collection.addSprite(Variables.firstSprite);
											}
										}
									}
									CustomEventHandler._sync_hb__86(Variables.firstSprite);
								} else {
									Actions.destroySpriteDrawing(this.myManager,Variables.firstSprite, true);
								}
							}
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Groups 90 and 91: on fully leaving by the left while global_intVolatile[14] is zero, the
		// sprite is handed to its group's CustomEventHandler routine.
		Variables.groupElements = GameManager.groupsArray[90];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							if (Variables.global_intVolatile[14] == 0) {
								CustomEventHandler._save_for_recycling__90(Variables.firstSprite);
							}
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		Variables.groupElements = GameManager.groupsArray[91];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							if (Variables.global_intVolatile[14] == 0) {
								CustomEventHandler._save_for_recycling__91(Variables.firstSprite);
							}
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 96: on fully leaving by the left, the sprite jumps to x = canvas width and each
		// visible member of its InstProp[1] collection is placed at that new x plus the sprite's
		// NumProp[2].
		Variables.groupElements = GameManager.groupsArray[96];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							Actions.setPositionX(Variables.firstSprite,Indicators.getCanvasWidth(BasicCanvas.Canvas));
							// Iteration writes each member into groupElementIndex, so the outer
							// value is saved here and restored after the loop.
							BasicSprite savedElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							{
								BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
								while (iterator.hasNext())
								{
									Variables.groupElementIndex = iterator.next();
									if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
									{
										Actions.setPositionX(Variables.groupElementIndex,Indicators.getSpritePositionX(Variables.firstSprite) + Variables.firstSprite.NumProp[2]);
									}
								}
							}
							Variables.groupElementIndex = savedElementIndex;
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 98: on fully leaving by the left with NumProp[0] zero, each visible member of
		// InstProp[2] has its position reset through CustomEventHandler.
		Variables.groupElements = GameManager.groupsArray[98];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							if (Variables.firstSprite.NumProp[0] == 0) {
								BasicSprite savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = Variables.firstSprite.InstProp[2];
								{
									BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
									while (iterator.hasNext())
									{
										Variables.groupElementIndex = iterator.next();
										if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
										{
											CustomEventHandler._reset_position_by_head__98(Variables.groupElementIndex);
										}
									}
								}
								Variables.groupElementIndex = savedElementIndex;
							}
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 140 wraps sprites horizontally. Whichever side the sprite fully leaves by, the
		// visible members of its InstProp[4] collection are destroyed, the sprite is moved to the
		// other side, NumProp[0] is adjusted and _checkState__140 runs.
		Variables.groupElements = GameManager.groupsArray[140];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromRight) != 0) {
							BasicSprite savedElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[4];
							{
								BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
								while (iterator.hasNext())
								{
									Variables.groupElementIndex = iterator.next();
									if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
									{
										Actions.destroySpriteDrawing(this.myManager,Variables.groupElementIndex, true);
									}
								}
							}
							Variables.groupElementIndex = savedElementIndex;

							// New x = x - width - canvasWidth + 2880. Example: x 20000, width
							// 3000, canvas 10000 gives 20000 - 3000 - 10000 + 2880 = 9880.
							Actions.setPositionX(Variables.firstSprite,(int) (0L - Indicators.getSpriteWidth(Variables.firstSprite) + Indicators.getSpritePositionX(Variables.firstSprite) - Indicators.getCanvasWidth(BasicCanvas.Canvas) + 2880L)); 
							// The product of the two globals is taken in long so it cannot
							// overflow int before the division by 2880. Example: 5760 * 2880 /
							// 2880 takes 5760 off NumProp[0]; leaving by the left adds the same
							// amount back.
							Variables.firstSprite.NumProp[0] = (int) (0L - ((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26]) / 2880L) + Variables.firstSprite.NumProp[0];
							CustomEventHandler._checkState__140(Variables.firstSprite);
							Variables.firstSprite = current;
						}

						if ((state & this.LeftFromLeft) != 0) {
							BasicSprite savedElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[4];
							{
								BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
								while (iterator.hasNext())
								{
									Variables.groupElementIndex = iterator.next();
									if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
									{
										Actions.destroySpriteDrawing(this.myManager,Variables.groupElementIndex, true);
									}
								}
							}
							Variables.groupElementIndex = savedElementIndex;
							// Mirror of the right-side move: new x = canvasWidth + x + width -
							// 2880.
							Actions.setPositionX(Variables.firstSprite,(int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) + (Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(
									Variables.firstSprite)) - 2880L));
							Variables.firstSprite.NumProp[0] = (int) (((long) Variables.global_intVolatile[25] * Variables.global_intVolatile[26]) / 2880L) + Variables.firstSprite.NumProp[0];
							CustomEventHandler._checkState__140(Variables.firstSprite);
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 143 gets the same horizontal wrap as group 140, with no collection cleanup or
		// NumProp change.
		Variables.groupElements = GameManager.groupsArray[143];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromRight) != 0) {
							Actions.setPositionX(Variables.firstSprite,(int) (0L - Indicators.getSpriteWidth(Variables.firstSprite) + Indicators.getSpritePositionX(Variables.firstSprite) - Indicators.getCanvasWidth(BasicCanvas.Canvas) + 2880L)); 
							Variables.firstSprite = current;
						}

						if ((state & this.LeftFromLeft) != 0) {
							Actions.setPositionX(Variables.firstSprite,(int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) + (Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite)) - 2880L));
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 145: on fully leaving by the left, the sprite is passed to CustomEventHandler,
		// with no global check.
		Variables.groupElements = GameManager.groupsArray[145];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							CustomEventHandler._save_for_recycle__145(Variables.firstSprite);
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 154: on fully leaving by the left, the visible members of InstProp[1] are
		// destroyed first, then the sprite itself.
		Variables.groupElements = GameManager.groupsArray[154];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromLeft) != 0) {
							BasicSprite savedElementIndex = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[1];
							{
								BasicSpriteLinkIterator iterator = collection.getSpriteIterator();
								while (iterator.hasNext())
								{
									Variables.groupElementIndex = iterator.next();
									if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
									{
										Actions.destroySpriteDrawing(this.myManager,Variables.groupElementIndex, true);
									}
								}
							}
							Variables.groupElementIndex = savedElementIndex;

							Actions.destroySpriteDrawing(this.myManager,Variables.firstSprite, true);
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
		// Group 165: a sprite that fully leaves by the right is destroyed.
		Variables.groupElements = GameManager.groupsArray[165];
		{
			BasicSpriteLinkIterator loop = Variables.groupElements.linkIterator();

			while (loop.hasNext()) {
				BasicSprite current = loop.next();
				if (current != null) {
					Variables.firstSprite = current;
					if (Variables.firstSprite != null) {
						int state = this.getStatesToExecute(Variables.firstSprite);

						if ((state & this.LeftFromRight) != 0) {
							Actions.destroySpriteDrawing(this.myManager,Variables.firstSprite, true);
							Variables.firstSprite = current;
						}
					}
				}
			}
		}
	}

	/**
	 * Always reports not frozen, and setFrozen ignores its argument, so this handler runs on every
	 * update.
	 */
	public boolean isFrozen() {
		return false;
	}

	public void setFrozen(boolean frozen) {
	}

	/**
	 * A context is reused when one exists; reset sets UpdateMark back to -1, so the next
	 * getStatesToExecute returns 0 for this sprite. The seeded CurrentState only becomes
	 * PreviousState during that first call.
	 */
	public void onNewSprite(BasicSprite newSprite) {
		if (newSprite.PositionContext == null) {
			newSprite.PositionContext = new PositionEventHandlerContext();
		} else
		{
			newSprite.PositionContext.reset();
		}

		newSprite.PositionContext.CurrentState = this.getCurrentState(newSprite);
	}

	// Returns the state bits newly set since the previous update; nothing for a sprite never updated before.
	private int getStatesToExecute(BasicSprite sprite) {
		int states = 0;
		// Read before the mark is updated below; reading it afterwards would always be true and
		// would report edges on the very first check.
		boolean hasMark = (sprite.PositionContext.UpdateMark >= 0);
		// Example: PreviousState 0x4000 (partly past the left edge), CurrentState 0x4400 (now
		// fully past) gives 0x4400 & ~0x4000 = 0x400, so only the fully-left bit fires.
		if (sprite.PositionContext.UpdateMark != this.mUpdateMark) {
			sprite.PositionContext.PreviousState = sprite.PositionContext.CurrentState;
			sprite.PositionContext.CurrentState = this.getCurrentState(sprite);
			sprite.PositionContext.UpdateMark = this.mUpdateMark;
		}

		return (hasMark) ? sprite.PositionContext.CurrentState & (~sprite.PositionContext.PreviousState) : states;
	}

	/**
	 * Builds the flag set from the physical sprite's axis-aligned bounding box, in world
	 * coordinates, against the viewport and the room.
	 */
	private int getCurrentState(BasicSprite sprite) {
		int state = 0;
		PhysicalSprite ps = sprite.myPhysicalSprite;
		AlignedBox box = ps.LogicalBox.getBoundingAABB();
		int spriteLeft = box.Location.X;
		int spriteTop = box.Location.Y;
		int spriteRight = box.getRight();
		int spriteBottom = box.getBottom();

		// Swapping keeps left <= right and top <= bottom, so the edge tests below hold even when
		// the box reports inverted extents.
		if (spriteRight < spriteLeft)
		{
			int temp = spriteLeft;
			spriteLeft = spriteRight;
			spriteRight = temp;
		}

		if (spriteBottom < spriteTop)
		{
			int temp = spriteTop;
			spriteTop = spriteBottom;
			spriteBottom = temp;
		}

		// Right and bottom tests use >=, so a sprite whose left edge equals the viewport's right
		// edge already counts as fully out.
		int screenLeft = AbstractCanvas.WorldspaceViewport.Location.X;
		int screenTop = AbstractCanvas.WorldspaceViewport.Location.Y;
		int screenRight = AbstractCanvas.WorldspaceViewport.getRight();
		int screenBottom = AbstractCanvas.WorldspaceViewport.getBottom();
		int roomWidth = BasicCanvas.Canvas.myCurrentRoomLogicalWidth;
		int roomHeight = BasicCanvas.Canvas.myCurrentRoomLogicalHeight;

		// The Leaving bit is set when any part of the box is past the edge, and the Left bit only
		// when the whole box is. Example: screen left 0, box -500..300 sets only LeavingFromLeft;
		// box -900..-100 sets both.
		if (spriteLeft < screenLeft) {
			state |= this.LeavingFromLeft;
			if (spriteRight < screenLeft) {
				state |= this.LeftFromLeft;
			}
		}

		if (spriteTop < screenTop) {
			state |= this.LeavingFromTop;
			if (spriteBottom < screenTop) {
				state |= this.LeftFromTop;
			}
		}

		if (spriteRight >= screenRight) {
			state |= this.LeavingFromRight;
			if (spriteLeft >= screenRight) {
				state |= this.LeftFromRight;
			}
		}

		if (spriteBottom >= screenBottom) {
			state |= this.LeavingFromBottom;
			if (spriteTop >= screenBottom) {
				state |= this.LeftFromBottom;
			}
		}

		// Room tests use the room's own bounds, from 0 up to the room's logical width and height,
		// independent of the viewport.
		if (spriteLeft < 0) {
			state |= this.LeavingRoomFromLeft;
			if (spriteRight < 0) {
				state |= this.LeftRoomFromLeft;
			}
		}

		if (spriteTop < 0) {
			state |= this.LeavingRoomFromTop;
			if (spriteBottom < 0) {
				state |= this.LeftRoomFromTop;
			}
		}

		if (spriteRight >= roomWidth) {
			state |= this.LeavingRoomFromRight;
			if (spriteLeft >= roomWidth) {
				state |= this.LeftRoomFromRight;
			}
		}

		if (spriteBottom >= roomHeight) {
			state |= this.LeavingRoomFromBottom;
			if (spriteTop >= roomHeight) {
				state |= this.LeftRoomFromBottom;
			}
		}

		return state;
	}

	/**
	 * Per-sprite cache of the last two flag sets and the frame mark at which CurrentState was
	 * computed.
	 */
	public static final class PositionEventHandlerContext {
		public int PreviousState = 0;
		public int CurrentState = 0;
		/**
		 * -1 means never checked; the handler's mark is 1 or more once update has run, so -1 never
		 * matches it.
		 */
		public int UpdateMark = -1;

		public void reset() {
			this.PreviousState = 0;
			this.CurrentState = 0;
			this.UpdateMark = -1;
		}
	}

	private int mUpdateMark = 0;

	/**
	 * Four nibbles, from high to low: leaving screen, left screen, leaving room, left room; within
	 * each nibble, from high to low: bottom, left, right, top. Every Left bit is set only together
	 * with the matching Leaving bit.
	 */
	private final int LeavingFromBottom = 0x8000;
	private final int LeavingFromLeft = 0x4000;
	private final int LeavingFromRight = 0x2000;
	private final int LeavingFromTop = 0x1000;
	private final int LeftFromBottom = 0x800;
	private final int LeftFromLeft = 0x400;
	private final int LeftFromRight = 0x200;
	private final int LeftFromTop = 0x100;
	private final int LeavingRoomFromBottom = 0x80;
	private final int LeavingRoomFromLeft = 0x40;
	private final int LeavingRoomFromRight = 0x20;
	private final int LeavingRoomFromTop = 0x10;
	private final int LeftRoomFromBottom = 0x8;
	private final int LeftRoomFromLeft = 0x4;
	private final int LeftRoomFromRight = 0x2;
	private final int LeftRoomFromTop = 0x1;
	/**
	 * Passed to each destroySpriteDrawing call.
	 */
	private GameManager myManager;
	private BasicCanvas myCanvas;

}
