/*
 * Runs per-frame collision logic for a fixed list of sprite-group pairs. update advances the
 * CollisionOccurringTracker, calls one handleCollision_ method per pair, then empties the hitbox
 * cache. Each handler walks both groups, builds a key with getTempPair and asks the tracker for a
 * state. On the states it acts on, it writes sprite properties or calls CustomEventHandler
 * routines. The tracker calls back into isOccurring for pixel or cached hitbox tests, and into
 * duplicate and release for pooled key copies. Sprites and iteration state pass through static
 * fields of Variables and of this class, which the handlers share with the callbacks they trigger.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.OrientedBox;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.CollisionOccurrenceStrategy;
import com.mominis.runtime.CollisionOccurringTracker;
import com.mominis.runtime.CollisionPairPool;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.HitboxPairPool;
import com.mominis.runtime.HitboxState;
import com.mominis.runtime.HitboxStateEntry;
import com.mominis.support.CollisionPairMemoryStrategy;
import com.mominis.support.HitboxPairMemoryStrategy;
import com.mominis.support.IPoolable;

/**
 * One instance reached through getInstance plays two roles. It is the handler that update runs
 * each frame, and it is the strategy object that the tracker and the hitbox cache call back into
 * to test pairs and to copy and recycle keys.
 */
public final class CollisionEventHandler implements IUpdatable,
		CollisionOccurrenceStrategy, HitboxPairMemoryStrategy,
		CollisionPairMemoryStrategy {
	// Shared scratch state for walking a sprite's instance collections
	private static BasicSpriteLinkIterator spriteIterator;
	/**
	 * Reassigned before each walk, so its value means something only inside the block that set it.
	 * The handler blocks also use it as the target of addSprite and remove.
	 */
	private static SpriteCollection spriteCollection;
	/**
	 * Holds Variables.groupElementIndex while a walk over an instance collection overwrites that
	 * global once per element, so the earlier value can be put back afterwards. Being a single
	 * static slot, the save-and-restore blocks in this file follow one another and are never
	 * nested.
	 */
	private static BasicSprite savedGroupElementIndex;
	/**
	 * Built during class initialization, so the instance fields below capture whatever
	 * GameManager.getInstance() and BasicCanvas.Canvas return at that moment.
	 */
	private static final CollisionEventHandler sInstance = new CollisionEventHandler();
	/**
	 * Two reusable boxes passed to getHitbox, one per side of a pair, so each hitbox test fills
	 * existing objects instead of allocating new ones.
	 */
	private final OrientedBox myTempBox1 = new OrientedBox();
	private final OrientedBox myTempBox2 = new OrientedBox();
	/**
	 * Reused lookup key for the hitbox cache; every cached test overwrites it, so it holds only
	 * the most recent pair of ids.
	 */
	private final HitboxPair checkPair = new HitboxPair();
	/**
	 * Scratch key that getTempPair fills and returns for every handler query. Each call overwrites
	 * it, and duplicate makes a pooled copy from it when a lasting key is needed.
	 */
	private final CollisionPair myTempPair = new CollisionPair();
	/**
	 * Per-frame cache from an unordered pair of hitbox ids to the last box-test result. update
	 * empties it at the end of every frame, so a cached answer is never reused in a later frame.
	 */
	private HitboxState myHitboxesState = new HitboxState(100, 75, this);
	/**
	 * This handler is passed as both constructor arguments. The tracker therefore reaches
	 * isOccurring for collision tests and the CollisionPair duplicate and release overrides for
	 * key storage through it.
	 */
	private final CollisionOccurringTracker myTracker = new CollisionOccurringTracker(
			this, this);
	/**
	 * Pools behind the duplicate and release overrides; objects handed back by release can be
	 * given out again by a later duplicate.
	 */
	private final CollisionPairPool myCollisionPairPool = new CollisionPairPool();
	private final HitboxPairPool myHitboxPairPool = new HitboxPairPool();
	/**
	 * Captured at construction. Each handler method declares locals with the same names, read from
	 * BasicCanvas.Canvas and its Manager, and those locals take precedence inside the method.
	 */
	private GameManager myManager = GameManager.getInstance();
	private BasicCanvas myCanvas = BasicCanvas.Canvas;

	@Override
	public void update(long timeElapsed) {

		// Advanced with timeElapsed before any handler runs, so every getOccuringState call in
		// this frame sees the tracker after its update.
		this.myTracker.update(timeElapsed);
		GameManager gameManager = GameManager.getInstance();
		// Each handler is gated on canRunLogic for the first-named group and on both groups being
		// non-empty, which skips the nested walks when nothing can pair. The handlers run in this
		// fixed order, and groups 71 and 112 appear in more than one pairing. Property writes and
		// callbacks made by an earlier handler are therefore visible to later ones in the same
		// frame.
		if (gameManager.canRunLogic(71) && (GameManager.groupsArray[63].getSize() > 0 && GameManager.groupsArray[71].getSize() > 0))
			this.handleCollision_71_63_boundingbox_boundingbox();
		if (gameManager.canRunLogic(71) && (GameManager.groupsArray[151].getSize() > 0 && GameManager.groupsArray[71].getSize() > 0))
			this.handleCollision_71_151_boundingbox_boundingbox();
		if (gameManager.canRunLogic(90) && (GameManager.groupsArray[76].getSize() > 0 && GameManager.groupsArray[90].getSize() > 0))
			this.handleCollision_90_76_boundingbox_boundingbox();
		if (gameManager.canRunLogic(91) && (GameManager.groupsArray[76].getSize() > 0 && GameManager.groupsArray[91].getSize() > 0))
			this.handleCollision_91_76_boundingbox_boundingbox();
		if (gameManager.canRunLogic(112) && (GameManager.groupsArray[74].getSize() > 0 && GameManager.groupsArray[112].getSize() > 0))
			this.handleCollision_112_74_boundingbox_boundingbox();
		if (gameManager.canRunLogic(112) && (GameManager.groupsArray[66].getSize() > 0 && GameManager.groupsArray[112].getSize() > 0))
			this.handleCollision_112_66_boundingbox_boundingbox();
		if (gameManager.canRunLogic(112) && (GameManager.groupsArray[94].getSize() > 0 && GameManager.groupsArray[112].getSize() > 0))
			this.handleCollision_112_94_boundingbox_boundingbox();
		if (gameManager.canRunLogic(153) && (GameManager.groupsArray[86].getSize() > 0 && GameManager.groupsArray[153].getSize() > 0))
			this.handleCollision_153_86_boundingbox_boundingbox();
		if (gameManager.canRunLogic(165) && (GameManager.groupsArray[86].getSize() > 0 && GameManager.groupsArray[165].getSize() > 0))
			this.handleCollision_165_86_boundingbox_boundingbox();
		if (gameManager.canRunLogic(165) && (GameManager.groupsArray[88].getSize() > 0 && GameManager.groupsArray[165].getSize() > 0))
			this.handleCollision_165_88_boundingbox_boundingbox();
		if (gameManager.canRunLogic(233) && (GameManager.groupsArray[112].getSize() > 0 && GameManager.groupsArray[233].getSize() > 0))
			this.handleCollision_233_112_boundingbox_boundingbox();
		if (gameManager.canRunLogic(233) && (GameManager.groupsArray[71].getSize() > 0 && GameManager.groupsArray[233].getSize() > 0))
			this.handleCollision_233_71_boundingbox_boundingbox();
		// Cleared last, so hitbox results cached by this frame's tests are not reused in the next
		// frame.
		this.clearHitboxesCache();
	}

	@Override
	public boolean isFrozen() {

		// Never reports frozen, and setFrozen below ignores its argument, so this updatable cannot
		// be paused through these methods.
		return false;
	}

	@Override
	public void setFrozen(boolean frozen) {

	}

	public void handleCollision_71_63_boundingbox_boundingbox() {

		// The locals shadow the fields. myManager is the canvas's Manager, and its
		// myFlushingDestroyedEventQueue flag drives both the pair skip and the state remap below;
		// every handler in this file repeats the same pattern.
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[71]
				.linkIterator();
		// The outer walk sets Variables.firstSprite for each logic-visible member of group 71. The
		// inner walk pairs it with every logic-visible member of group 63, so the work grows with
		// the product of both group sizes.
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[63]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						// Skips pairing a sprite with itself. While destroyed events are flushed,
						// it also skips pairs whose two sprites are both dying. Later inner
						// iterations read the global Variables.firstSprite rather than item, so a
						// callback that reassigns that global changes the sprite used for the rest
						// of the inner walk.
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							// Every handler queries with resolution 0 and hitbox index -3 on both
							// sides, with caching on. The returned object is the shared
							// myTempPair, so it is only valid until the next getTempPair call.
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							// Only state 1 leads to action in most handlers;
							// handleCollision_112_66 also acts on state 4. Every other value falls
							// through without effect.
							int state = this.myTracker.getOccuringState(tempPair);
							// While destroyed events are flushed, a non-zero state is rewritten.
							// If either sprite is dying, 4 becomes 0 and any other non-zero value
							// becomes 4; if neither is dying, the state becomes 0. Example: state
							// 1 with the first sprite dying yields 4, so the state-1 block is
							// skipped.
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							if (state == 1) {
								// Copies the second sprite's NumProp[21] into global slot 4, which
								// the tests and remaps below read and rewrite.
								Variables.global_intVolatile[4] = (Variables.secondSprite.NumProp[21]);
								// Clears NumProp[0] on every logic-visible member of group 4
								// before any other write to that group.
								BasicSpriteLinkIterator iterator3 = GameManager.groupsArray[4]
										.linkIterator();
								while (iterator3.hasNext()) {
									BasicSprite item3 = iterator3.next();
									if (GameManager.isVisibleToLogic(item3)) {
										Variables.groupElementIndex = item3;
										Variables.groupElementIndex.NumProp[0] = 0;
									}
								}
								// The negated conjunction is true when slot 4 equals any of slots
								// 5, 45 or 46.
								if (!(Variables.global_intVolatile[4] != Variables.global_intVolatile[5]
										&& Variables.global_intVolatile[4] != Variables.global_intVolatile[45] && Variables.global_intVolatile[4] != Variables.global_intVolatile[46])) {
									// Takes the first branch when the second sprite has the
									// smaller Y and the first sprite's X plus width exceeds the
									// second sprite's X plus 2880*width/5760, which is half its
									// width. The long arithmetic keeps the sum and the 2880
									// product from overflowing int. Example: first X 100 with
									// width 40 gives 140; second X 110 with width 40 gives 130;
									// 140 > 130, so the branch is taken.
									if ((Indicators
											.getSpritePositionY(Variables.secondSprite) < Indicators
											.getSpritePositionY(Variables.firstSprite))
											&& (((long) (Indicators
													.getSpritePositionX(Variables.firstSprite)) + (Indicators
													.getSpriteWidth(Variables.firstSprite))) > (Indicators
													.getSpritePositionX(Variables.secondSprite))
													+ 2880L
													* Indicators
															.getSpriteWidth(Variables.secondSprite)
													/ 5760L)) {
										BasicSpriteLinkIterator iterator4 = GameManager.groupsArray[4]
												.linkIterator();
										while (iterator4.hasNext()) {
											BasicSprite item4 = iterator4.next();
											if (GameManager
													.isVisibleToLogic(item4)) {
												Variables.groupElementIndex = item4;
												// NumProp[1] becomes the second sprite's Y plus
												// height minus 54720, narrowed to int.
												Variables.groupElementIndex.NumProp[1] = ((int) (Indicators
														.getSpritePositionY(Variables.secondSprite)
														+ Indicators
																.getSpriteHeight(Variables.secondSprite) - 54720L));
											}
										}
										// The three remaps are separate ifs applied in order, so a
										// value remapped by one can still match a later test. For
										// instance, if slot 53 equals slot 45, a value equal to
										// slot 46 becomes slot 53's value and then slot 56's.
										if (Variables.global_intVolatile[4] == Variables.global_intVolatile[5])
											Variables.global_intVolatile[4] = Variables.global_intVolatile[35];
										if (Variables.global_intVolatile[4] == Variables.global_intVolatile[46])
											Variables.global_intVolatile[4] = Variables.global_intVolatile[53];
										if (Variables.global_intVolatile[4] == Variables.global_intVolatile[45])
											Variables.global_intVolatile[4] = Variables.global_intVolatile[56];
									} else {
										// Otherwise only NumProp[2] of the group-4 sprites is set,
										// to the second sprite's X.
										BasicSpriteLinkIterator iterator5 = GameManager.groupsArray[4]
												.linkIterator();
										while (iterator5.hasNext()) {
											BasicSprite item5 = iterator5.next();
											if (GameManager
													.isVisibleToLogic(item5)) {
												Variables.groupElementIndex = item5;
												Variables.groupElementIndex.NumProp[2] = Indicators
														.getSpritePositionX(Variables.secondSprite);
											}
										}
									}
								}
								// Runs after the branch above, so a slot-4 value remapped to slot
								// 35 there writes NumProp[1] again with the same formula. It also
								// fires when NumProp[21] matched slot 35 from the start.
								if (Variables.global_intVolatile[4] == Variables.global_intVolatile[35]) {
									BasicSpriteLinkIterator iterator6 = GameManager.groupsArray[4]
											.linkIterator();
									while (iterator6.hasNext()) {
										BasicSprite item6 = iterator6.next();
										if (GameManager.isVisibleToLogic(item6)) {
											Variables.groupElementIndex = item6;
											Variables.groupElementIndex.NumProp[1] = ((int) (Indicators
													.getSpritePositionY(Variables.secondSprite)
													+ Indicators
															.getSpriteHeight(Variables.secondSprite) - 54720L));
										}
									}
								}
								// Sets NumProp[2] to the second sprite's X whenever slot 4 equals
								// slot 7, whichever way the earlier branch went.
								if (Variables.global_intVolatile[4] == Variables.global_intVolatile[7]) {
									BasicSpriteLinkIterator iterator7 = GameManager.groupsArray[4]
											.linkIterator();
									while (iterator7.hasNext()) {
										BasicSprite item7 = iterator7.next();
										if (GameManager.isVisibleToLogic(item7)) {
											Variables.groupElementIndex = item7;
											Variables.groupElementIndex.NumProp[2] = Indicators
													.getSpritePositionX(Variables.secondSprite);
										}
									}
								}
								// Group 4 takes the second sprite's vertical velocity; the added
								// zero leaves it unchanged.
								BasicSpriteLinkIterator iterator8 = GameManager.groupsArray[4]
										.linkIterator();
								while (iterator8.hasNext()) {
									BasicSprite item8 = iterator8.next();
									if (GameManager.isVisibleToLogic(item8)) {
										Variables.groupElementIndex = item8;
										Actions.setVelocityY(
												Variables.groupElementIndex,
												Indicators
														.getSpriteVelocityY(Variables.secondSprite)
														+ (0));
									}
								}
								// Called last, after every group-4 write, with the first sprite of
								// the pair.
								CustomEventHandler
										._on_death__71(Variables.firstSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_71_151_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[71]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[151]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							if (state == 1) {
								// Slot 4 is loaded from global slot 36 rather than from a sprite
								// property, and no slot tests follow. Every logic-visible group-4
								// sprite receives all its writes in this single walk.
								Variables.global_intVolatile[4] = (Variables.global_intVolatile[36]);
								BasicSpriteLinkIterator iterator3 = GameManager.groupsArray[4]
										.linkIterator();
								while (iterator3.hasNext()) {
									BasicSprite item3 = iterator3.next();
									if (GameManager.isVisibleToLogic(item3)) {
										Variables.groupElementIndex = item3;
										Variables.groupElementIndex.NumProp[0] = 0;
										Variables.groupElementIndex.NumProp[2] = Indicators
												.getSpritePositionX(Variables.secondSprite);
										// NumProp[3] and NumProp[4] take the Y and X of the first
										// sprite in the second sprite's InstProp[1] collection, or
										// 0 when that collection yields none.
										Variables.groupElementIndex.NumProp[3] = (Variables.secondSprite.InstProp[1]
												.retrieveFirstSprite() == null ? 0
												: Indicators
														.getSpritePositionY(Variables.secondSprite.InstProp[1]
																.retrieveFirstSprite()));
										Variables.groupElementIndex.NumProp[4] = (Variables.secondSprite.InstProp[1]
												.retrieveFirstSprite() == null ? 0
												: Indicators
														.getSpritePositionX(Variables.secondSprite.InstProp[1]
																.retrieveFirstSprite()));
										// Horizontal velocity is copied from the second sprite,
										// where handleCollision_71_63 copies vertical velocity.
										Actions.setVelocityX(
												Variables.groupElementIndex,
												Indicators
														.getSpriteVelocityX(Variables.secondSprite)
														+ (0));
									}
								}
								CustomEventHandler
										._on_death__71(Variables.firstSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_90_76_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[90]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[76]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// On state 1, groups 25, 62 and 61 get their callbacks in that order,
							// each with Variables.groupElementIndex pointing at the current
							// member. The first sprite goes to _save_for_recycling__90 last.
							if (state == 1) {
								BasicSpriteLinkIterator iterator3 = GameManager.groupsArray[25]
										.linkIterator();
								while (iterator3.hasNext()) {
									BasicSprite item3 = iterator3.next();
									if (GameManager.isVisibleToLogic(item3)) {
										Variables.groupElementIndex = item3;
										CustomEventHandler
												._acorn__25(Variables.groupElementIndex);
									}
								}
								BasicSpriteLinkIterator iterator4 = GameManager.groupsArray[62]
										.linkIterator();
								while (iterator4.hasNext()) {
									BasicSprite item4 = iterator4.next();
									if (GameManager.isVisibleToLogic(item4)) {
										Variables.groupElementIndex = item4;
										CustomEventHandler
												._on_acorn_pickup__62(Variables.groupElementIndex);
									}
								}
								BasicSpriteLinkIterator iterator5 = GameManager.groupsArray[61]
										.linkIterator();
								while (iterator5.hasNext()) {
									BasicSprite item5 = iterator5.next();
									if (GameManager.isVisibleToLogic(item5)) {
										Variables.groupElementIndex = item5;
										// Stores x and y in customEventArgs before the call and
										// also passes the same values as arguments. Both are the
										// first sprite's centre: position plus 2880*size/5760,
										// which is half the size. Example: X 200 and width 64 give
										// x 232.
										CustomEventHandler.customEventArgs
												.put("x",
														(int) (Indicators
																.getSpritePositionX(Variables.firstSprite)
																+ 2880L
																* Indicators
																		.getSpriteWidth(Variables.firstSprite)
																/ 5760L));
										CustomEventHandler.customEventArgs
												.put("y",
														(int) (Indicators
																.getSpritePositionY(Variables.firstSprite)
																+ 2880L
																* Indicators
																		.getSpriteHeight(Variables.firstSprite)
																/ 5760L));
										CustomEventHandler
												._set_acorn_pickup__61(
														Variables.groupElementIndex,
														(int) (Indicators
																.getSpritePositionX(Variables.firstSprite)
																+ 2880L
																* Indicators
																		.getSpriteWidth(Variables.firstSprite)
																/ 5760L),
														(int) (Indicators
																.getSpritePositionY(Variables.firstSprite)
																+ 2880L
																* Indicators
																		.getSpriteHeight(Variables.firstSprite)
																/ 5760L));
									}
								}
								CustomEventHandler
										._save_for_recycling__90(Variables.firstSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_91_76_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[91]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[76]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// Acts on state 1 only while the first sprite's NumProp[1] is 0; any
							// other value suppresses _on_pickup__91 for this pair.
							if (state == 1
									&& Variables.firstSprite.NumProp[1] == 0) {
								CustomEventHandler
										._on_pickup__91(Variables.firstSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_112_74_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[112]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[74]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							if (state == 1) {
								// Sets slot 4 to slot 7's value, clears NumProp[0] on group 4 and
								// zeroes global slot 2 before the movement callbacks run.
								Variables.global_intVolatile[4] = (Variables.global_intVolatile[7]);
								BasicSpriteLinkIterator iterator3 = GameManager.groupsArray[4]
										.linkIterator();
								while (iterator3.hasNext()) {
									BasicSprite item3 = iterator3.next();
									if (GameManager.isVisibleToLogic(item3)) {
										Variables.groupElementIndex = item3;
										Variables.groupElementIndex.NumProp[0] = 0;
									}
								}
								Variables.global_intVolatile[2] = 0;
								BasicSpriteLinkIterator iterator4 = GameManager.groupsArray[56]
										.linkIterator();
								while (iterator4.hasNext()) {
									BasicSprite item4 = iterator4.next();
									if (GameManager.isVisibleToLogic(item4)) {
										Variables.groupElementIndex = item4;
										// The "on" argument goes into customEventArgs and is also
										// passed directly, as 0 both times, for groups 56 and 224.
										// Group 58, handled between them, only has its horizontal
										// velocity zeroed.
										CustomEventHandler.customEventArgs
												.put("on", 0L);
										CustomEventHandler
												._move__56(
														Variables.groupElementIndex,
														0L);
									}
								}
								BasicSpriteLinkIterator iterator5 = GameManager.groupsArray[58]
										.linkIterator();
								while (iterator5.hasNext()) {
									BasicSprite item5 = iterator5.next();
									if (GameManager.isVisibleToLogic(item5)) {
										Variables.groupElementIndex = item5;
										Actions.setVelocityX(
												Variables.groupElementIndex,
												(0));
									}
								}
								BasicSpriteLinkIterator iterator6 = GameManager.groupsArray[224]
										.linkIterator();
								while (iterator6.hasNext()) {
									BasicSprite item6 = iterator6.next();
									if (GameManager.isVisibleToLogic(item6)) {
										Variables.groupElementIndex = item6;
										CustomEventHandler.customEventArgs
												.put("on", 0L);
										CustomEventHandler
												._move__224(
														Variables.groupElementIndex,
														0L);
									}
								}
								// Walks the first sprite's InstProp[3] collection with the shared
								// static iterator, pointing Variables.groupElementIndex at each
								// element for _Fall__4. The saved value is restored afterwards.
								savedGroupElementIndex = Variables.groupElementIndex;
								spriteCollection = Variables.firstSprite.InstProp[3];
								spriteIterator = spriteCollection
										.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator
											.next();
									if (GameManager
											.isVisibleToLogic(Variables.groupElementIndex)) {
										CustomEventHandler
												._Fall__4(Variables.groupElementIndex);
									}
								}
								Variables.groupElementIndex = savedGroupElementIndex;
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_112_66_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[112]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[66]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							if (state == 1) {
								// State 1 links the pair: the second sprite joins the first
								// sprite's InstProp[1] collection and its NumProp[14] becomes
								// 2880. The state-4 block checks that marker before undoing the
								// link.
								spriteCollection = Variables.firstSprite.InstProp[1];
								spriteCollection
										.addSprite(Variables.secondSprite);
								Variables.secondSprite.NumProp[14] = 2880;
								// The landing block runs only when the first sprite's Y velocity
								// is positive and the head of its InstProp[3] collection has
								// NumProp[17] equal to 2880; an empty collection reads as 0 and
								// fails. The block then clears that NumProp[17], so it cannot run
								// again until the state-4 block sets it back to 2880 once
								// InstProp[1] empties.
								if ((Indicators
										.getSpriteVelocityY(Variables.firstSprite) > 0 && (Variables.firstSprite.InstProp[3]
										.retrieveFirstSprite() == null ? 0
										: Variables.firstSprite.InstProp[3]
												.retrieveFirstSprite().NumProp[17]) == 2880)) {
									// Moves the first sprite so its Y plus height equals the
									// second sprite's Y plus 5760. Example: second Y 1000 and
									// first height 300 give a new Y of 6460.
									Actions.setPositionY(
											Variables.firstSprite,
											(int) ((long) (Indicators
													.getSpritePositionY(Variables.secondSprite))
													- (Indicators
															.getSpriteHeight(Variables.firstSprite)) + 5760L));
									// Zeroes vertical velocity, then vertical acceleration, on the
									// first sprite and on every logic-visible InstProp[3] element.
									// Each walk restores Variables.groupElementIndex afterwards.
									Actions.setVelocityY(Variables.firstSprite,
											(0));
									savedGroupElementIndex = Variables.groupElementIndex;
									spriteCollection = Variables.firstSprite.InstProp[3];
									spriteIterator = spriteCollection
											.getSpriteIterator();
									while (spriteIterator.hasNext()) {
										Variables.groupElementIndex = spriteIterator
												.next();
										if (GameManager
												.isVisibleToLogic(Variables.groupElementIndex)) {
											Actions.setVelocityY(
													Variables.groupElementIndex,
													(0));
										}
									}
									Variables.groupElementIndex = savedGroupElementIndex;
									Actions.setAccelerationY(
											Variables.firstSprite, (0));
									savedGroupElementIndex = Variables.groupElementIndex;
									spriteCollection = Variables.firstSprite.InstProp[3];
									spriteIterator = spriteCollection
											.getSpriteIterator();
									while (spriteIterator.hasNext()) {
										Variables.groupElementIndex = spriteIterator
												.next();
										if (GameManager
												.isVisibleToLogic(Variables.groupElementIndex)) {
											Actions.setAccelerationY(
													Variables.groupElementIndex,
													(0));
										}
									}
									Variables.groupElementIndex = savedGroupElementIndex;
									// Runs after motion is zeroed and before NumProp[17] is
									// cleared on the InstProp[3] elements.
									CustomEventHandler
											._correct_owner_pos__112(Variables.firstSprite);
									savedGroupElementIndex = Variables.groupElementIndex;
									spriteCollection = Variables.firstSprite.InstProp[3];
									spriteIterator = spriteCollection
											.getSpriteIterator();
									while (spriteIterator.hasNext()) {
										Variables.groupElementIndex = spriteIterator
												.next();
										if (GameManager
												.isVisibleToLogic(Variables.groupElementIndex)) {
											Variables.groupElementIndex.NumProp[17] = 0;
										}
									}
									Variables.groupElementIndex = savedGroupElementIndex;
									// Chooses _Jump__4 when the InstProp[3] head's NumProp[13] is
									// non-zero and SuperMath.abs of the total elapsed time minus
									// NumProp[13] is at most global slot 8; a zero value or an
									// empty collection never chooses it. Example: time 10000,
									// NumProp[13] 9900 and slot 8 equal to 200 give 100, so the
									// jump is chosen. Otherwise, slot 52 equal to 2880 chooses
									// _Slide__4, and any other value sets animation sequence 1.
									if (!((Variables.firstSprite.InstProp[3].retrieveFirstSprite() == null ? 0L
											: Variables.firstSprite.InstProp[3]
													.retrieveFirstSprite().NumProp[13]) == 0L)
											&& SuperMath
													.abs(
															Indicators
																	.getTotalTimeElapsed(BasicCanvas.Canvas)
																	- (Variables.firstSprite.InstProp[3]
																			.retrieveFirstSprite() == null ? 0L
																			: Variables.firstSprite.InstProp[3]
																					.retrieveFirstSprite().NumProp[13])) <= (Variables.global_intVolatile[8])) {
										savedGroupElementIndex = Variables.groupElementIndex;
										spriteCollection = Variables.firstSprite.InstProp[3];
										spriteIterator = spriteCollection
												.getSpriteIterator();
										while (spriteIterator.hasNext()) {
											Variables.groupElementIndex = spriteIterator
													.next();
											if (GameManager
													.isVisibleToLogic(Variables.groupElementIndex)) {
												CustomEventHandler.customEventArgs
														.put("on", 2880L);
												CustomEventHandler
														._Jump__4(
																Variables.groupElementIndex,
																2880L);
											}
										}
										Variables.groupElementIndex = savedGroupElementIndex;
									} else {
										if ((Variables.global_intVolatile[52] == 2880)) {
											savedGroupElementIndex = Variables.groupElementIndex;
											spriteCollection = Variables.firstSprite.InstProp[3];
											spriteIterator = spriteCollection
													.getSpriteIterator();
											while (spriteIterator.hasNext()) {
												Variables.groupElementIndex = spriteIterator
														.next();
												if (GameManager
														.isVisibleToLogic(Variables.groupElementIndex)) {
													CustomEventHandler.customEventArgs
															.put("on", 2880L);
													CustomEventHandler
															._Slide__4(
																	Variables.groupElementIndex,
																	2880L);
												}
											}
											Variables.groupElementIndex = savedGroupElementIndex;
										} else {
											savedGroupElementIndex = Variables.groupElementIndex;
											spriteCollection = Variables.firstSprite.InstProp[3];
											spriteIterator = spriteCollection
													.getSpriteIterator();
											while (spriteIterator.hasNext()) {
												Variables.groupElementIndex = spriteIterator
														.next();
												if (GameManager
														.isVisibleToLogic(Variables.groupElementIndex)) {
													Actions.setAnimationSequence(
															myManager,
															Variables.groupElementIndex,
															1);
												}
											}
											Variables.groupElementIndex = savedGroupElementIndex;
										}
									}
								}
								// Runs for every state-1 contact, whether or not the landing block
								// ran, so _sync_hb__4 comes after all other state-1 changes.
								savedGroupElementIndex = Variables.groupElementIndex;
								spriteCollection = Variables.firstSprite.InstProp[3];
								spriteIterator = spriteCollection
										.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator
											.next();
									if (GameManager
											.isVisibleToLogic(Variables.groupElementIndex)) {
										CustomEventHandler
												._sync_hb__4(Variables.groupElementIndex);
									}
								}
								Variables.groupElementIndex = savedGroupElementIndex;
							}
							if (state == 4) {
								// State 4 undoes the link only when NumProp[14] is 2880, which
								// state 1 set. It then removes the sprite from InstProp[1] and
								// resets NumProp[14] to 0.
								if ((Variables.secondSprite.NumProp[14] == 2880)) {
									spriteCollection = Variables.firstSprite.InstProp[1];
									spriteCollection
											.remove(Variables.secondSprite);
									Variables.secondSprite.NumProp[14] = 2880 - 2880;
									// The count times 2880 is zero when no valid sprites remain.
									// In that case each InstProp[3] element gets NumProp[17] back
									// to 2880, animation sequence 38, and a vertical acceleration
									// of slot 11 times slot 30 divided by 2880, computed in long.
									// Example: 5760 and 1440 give 5760*1440/2880 = 2880.
									if (Variables.firstSprite.InstProp[1]
											.countValidSprites()
											* 2880 == 0) {
										savedGroupElementIndex = Variables.groupElementIndex;
										spriteCollection = Variables.firstSprite.InstProp[3];
										spriteIterator = spriteCollection
												.getSpriteIterator();
										while (spriteIterator.hasNext()) {
											Variables.groupElementIndex = spriteIterator
													.next();
											if (GameManager
													.isVisibleToLogic(Variables.groupElementIndex)) {
												Variables.groupElementIndex.NumProp[17] = 2880;
												Actions.setAccelerationY(
														Variables.groupElementIndex,
														((int) ((long) Variables.global_intVolatile[11]
																* Variables.global_intVolatile[30] / 2880L)
																+ (0)));
												Actions.setAnimationSequence(
														myManager,
														Variables.groupElementIndex,
														38);
											}
										}
										Variables.groupElementIndex = savedGroupElementIndex;
									}
									// _sync_hb__4 runs after every state-4 unlink, whether or not
									// the collection emptied.
									savedGroupElementIndex = Variables.groupElementIndex;
									spriteCollection = Variables.firstSprite.InstProp[3];
									spriteIterator = spriteCollection
											.getSpriteIterator();
									while (spriteIterator.hasNext()) {
										Variables.groupElementIndex = spriteIterator
												.next();
										if (GameManager
												.isVisibleToLogic(Variables.groupElementIndex)) {
											CustomEventHandler
													._sync_hb__4(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = savedGroupElementIndex;
								}
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_112_94_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[112]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[94]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// Besides state 1, this requires two things. The InstProp[3] head must
							// have NumProp[17] equal to 2880, an empty collection reading as 0.
							// The first sprite's Y plus height, computed in long, must also be
							// strictly less than the second sprite's.
							if (state == 1
									&& ((Variables.firstSprite.InstProp[3]
											.retrieveFirstSprite() == null ? 0
											: Variables.firstSprite.InstProp[3]
													.retrieveFirstSprite().NumProp[17]) == 2880)
									&& !((long) (Indicators
											.getSpritePositionY(Variables.firstSprite))
											+ (Indicators
													.getSpriteHeight(Variables.firstSprite)) >= (long) (Indicators
											.getSpritePositionY(Variables.secondSprite))
											+ (Indicators
													.getSpriteHeight(Variables.secondSprite)))) {
								if ((long) (Indicators
										.getSpritePositionY(Variables.firstSprite))
										+ (Indicators
												.getSpriteHeight(Variables.firstSprite)) > (Indicators
										.getSpritePositionY(Variables.secondSprite))
										+ (Indicators
												.getSpriteHeight(Variables.secondSprite))
										- 144000L) {
									Actions.setPositionY(
											Variables.firstSprite,
											(int) ((Indicators
													.getSpritePositionY(Variables.secondSprite))
													+ (Indicators
															.getSpriteHeight(Variables.secondSprite))
													- 144000L - (Indicators
													.getSpriteHeight(Variables.firstSprite))));
									CustomEventHandler
											._correct_owner_pos__112(Variables.firstSprite);
								}
								savedGroupElementIndex = Variables.groupElementIndex;
								spriteCollection = Variables.firstSprite.InstProp[3];
								spriteIterator = spriteCollection
										.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator
											.next();
									if (GameManager
											.isVisibleToLogic(Variables.groupElementIndex)) {
										// nest_floor is the Y plus height of the first sprite in
										// the second sprite's InstProp[1] collection; each term
										// reads 0 when that collection is empty. The value is
										// stored in customEventArgs and also passed to _Lay_Egg__4
										// for each InstProp[3] element.
										CustomEventHandler.customEventArgs
												.put("nest_floor",
														((Variables.secondSprite.InstProp[1]
																.retrieveFirstSprite() == null ? 0
																: Indicators
																		.getSpritePositionY(Variables.secondSprite.InstProp[1]
																				.retrieveFirstSprite()))
																+ (Variables.secondSprite.InstProp[1]
																		.retrieveFirstSprite() == null ? 0
																		: Indicators
																				.getSpriteHeight(Variables.secondSprite.InstProp[1]
																						.retrieveFirstSprite()))));
										CustomEventHandler
												._Lay_Egg__4(
														Variables.groupElementIndex,
														((Variables.secondSprite.InstProp[1]
																.retrieveFirstSprite() == null ? 0
																: Indicators
																		.getSpritePositionY(Variables.secondSprite.InstProp[1]
																				.retrieveFirstSprite()))
																+ (Variables.secondSprite.InstProp[1]
																		.retrieveFirstSprite() == null ? 0
																		: Indicators
																				.getSpriteHeight(Variables.secondSprite.InstProp[1]
																						.retrieveFirstSprite()))));
									}
								}
								Variables.groupElementIndex = savedGroupElementIndex;
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_153_86_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[153]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[86]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// Besides state 1, this requires the first sprite's NumProp[2] to
							// equal 2880. The drawing is destroyed before the InstProp[1] walk,
							// which then passes the second sprite's Y as the floor argument.
							if (state == 1
									&& Variables.firstSprite.NumProp[2] == 2880L) {
								Actions.destroySpriteDrawing(myManager,
										Variables.firstSprite, true);
								savedGroupElementIndex = Variables.groupElementIndex;
								spriteCollection = Variables.firstSprite.InstProp[1];
								spriteIterator = spriteCollection
										.getSpriteIterator();
								while (spriteIterator.hasNext()) {
									Variables.groupElementIndex = spriteIterator
											.next();
									if (GameManager
											.isVisibleToLogic(Variables.groupElementIndex)) {
										CustomEventHandler.customEventArgs
												.put("floor",
														Indicators
																.getSpritePositionY(Variables.secondSprite));
										CustomEventHandler
												._on_landing__86(
														Variables.groupElementIndex,
														Indicators
																.getSpritePositionY(Variables.secondSprite));
									}
								}
								Variables.groupElementIndex = savedGroupElementIndex;
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_165_86_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[165]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[86]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// Destroys the first sprite's drawing, then passes the second sprite
							// to _on_shuriken_collision__86.
							if (state == 1) {
								Actions.destroySpriteDrawing(myManager,
										Variables.firstSprite, true);
								CustomEventHandler
										._on_shuriken_collision__86(Variables.secondSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_165_88_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[165]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[88]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// Unlike the group-86 pairing, the first sprite's drawing is left
							// untouched; only the second sprite goes to
							// _on_shuriken_collision__88.
							if (state == 1) {
								CustomEventHandler
										._on_shuriken_collision__88(Variables.secondSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_233_112_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[233]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[112]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// Calls _on_collsion__233 with the group-233 sprite once per pair that
							// reaches state 1, so touching several group-112 members triggers it
							// several times.
							if (state == 1) {
								CustomEventHandler
										._on_collsion__233(Variables.firstSprite);
							}
						}
					}
				}
			}
		}
	}

	public void handleCollision_233_71_boundingbox_boundingbox() {

		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		BasicSpriteLinkIterator iterator = GameManager.groupsArray[233]
				.linkIterator();
		while (iterator.hasNext()) {
			BasicSprite item = iterator.next();
			if (GameManager.isVisibleToLogic(item, false)) {
				Variables.firstSprite = item;
				BasicSpriteLinkIterator iterator2 = GameManager.groupsArray[71]
						.linkIterator();
				while (iterator2.hasNext()) {
					BasicSprite item2 = iterator2.next();
					if (GameManager.isVisibleToLogic(item2, false)) {
						Variables.secondSprite = item2;
						if (Variables.secondSprite != Variables.firstSprite
								&& !(myManager.myFlushingDestroyedEventQueue
										&& Variables.secondSprite.IsDying && Variables.firstSprite.IsDying)) {
							CollisionPair tempPair = getTempPair(
									Variables.firstSprite, 0, -3,
									Variables.secondSprite, 0, -3, true);
							int state = this.myTracker.getOccuringState(tempPair);
							if ((myManager.myFlushingDestroyedEventQueue)
									&& state != 0) {
								if (Variables.firstSprite.IsDying
										|| Variables.secondSprite.IsDying) {
									if (state == 4) {
										state = 0;
									} else {
										state = 4;
									}
								} else {
									state = 0;
								}
							}
							// The same call as for group 112; update runs this handler after
							// handleCollision_233_112 in the same frame.
							if (state == 1) {
								CustomEventHandler
										._on_collsion__233(Variables.firstSprite);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Drops every tracked state whose key holds sp on either side. Because set orders sprites by
	 * UID, sp can sit in either field.
	 */
	public void removeSprite(BasicSprite sp) {

		GenericIterator<CollisionPair> keyIterator = this.myTracker
				.eventKeys();
		while (keyIterator.hasNext()) {
			CollisionPair pair = keyIterator.next();
			if (sp == pair.first || sp == pair.second) {
				this.myTracker.removeState(pair);
			}
		}
	}

	/**
	 * Tests one hitbox of each sprite. With caching, the key is the unordered pair of hitbox ids,
	 * so it ignores which sprite each id came from and ignores the indexes. The same two ids
	 * tested again within the frame reuse the first answer.
	 */
	private boolean checkHitboxCollisionPair(PhysicalSprite someSprite,
			int someRuntimeHitboxId, int someRuntimeHitboxIndex,
			PhysicalSprite otherSprite, int otherRuntimeHitboxId,
			int otherRuntimeHitboxIndex, boolean withCache) {
		boolean collidesWith;

		// A pair with an invisible sprite is reported as not colliding, and nothing is cached for
		// it.
		if (someSprite.IsVisible && otherSprite.IsVisible) {
			if (withCache) {
				this.checkPair
						.set(someRuntimeHitboxId, otherRuntimeHitboxId);

				HitboxStateEntry entry = this.myHitboxesState
						.getEntryByKey(this.checkPair);
				// A cache hit returns the stored answer, a cached false included, without building
				// any boxes.
				if (entry != null) {
					return entry.value;
				}
			}

			OrientedBox tempBox1 = someSprite.getHitbox(this.myTempBox1,
					someRuntimeHitboxId, someRuntimeHitboxIndex);

			OrientedBox tempBox2 = otherSprite.getHitbox(this.myTempBox2,
					otherRuntimeHitboxId, otherRuntimeHitboxIndex);

			// On a cache miss the fresh result is stored under checkPair, which was set just
			// above.
			collidesWith = tempBox1.collidesWith(tempBox2);

			if (withCache) {
				this.myHitboxesState.put(this.checkPair, collidesWith);
			}
		} else {
			collidesWith = false;
		}
		return collidesWith;
	}

	/**
	 * Used when either side of the pair has resolution 3; no hitbox cache is involved.
	 */
	private boolean checkPixelCollision(PhysicalSprite first, PhysicalSprite second) {

		return first.pixelLevelCollidesWith(second);
	}

	/**
	 * Tests each hitbox from the first sprite's iterator against the second sprite's and ORs the
	 * results. It keeps looping after a hit, so with caching every box pair is tested and stored.
	 * Without caching, the inner loop breaks after its first element, so each first-sprite hitbox
	 * is compared only with the first hitbox the second iterator yields.
	 */
	private boolean checkHitboxCollision(PhysicalSprite first,
			int firstResolution, int firstHitboxIndex, PhysicalSprite second,
			int secondResolution, int secondHitboxIndex, boolean withCache) {
		boolean collides;

		collides = false;
		PhysicalSprite.HitboxIndexIterator firstIter = first
				.getHitboxIterator(firstResolution, firstHitboxIndex);
		while (firstIter.hasNext()) {
			int firstIterHitboxIndex = firstIter.next();
			int firstIterHitboxId = first.getHitboxId(firstResolution,
					firstIterHitboxIndex);
			// A fresh iterator for the second sprite is made for each first-sprite hitbox.
			PhysicalSprite.HitboxIndexIterator secondIter = second
					.getHitboxIterator(secondResolution, secondHitboxIndex);
			while (secondIter.hasNext()) {
				int secondIterHitboxIndex = secondIter.next();
				int secondIterHitboxId = second.getHitboxId(
						secondResolution, secondIterHitboxIndex);
				boolean boxesCollides = checkHitboxCollisionPair(first,
						firstIterHitboxId, firstIterHitboxIndex, second,
						secondIterHitboxId, secondIterHitboxIndex, withCache);
				// Equivalent to collides = collides || boxesCollides: once true, it stays true.
				if (collides || boxesCollides) {
					collides = true;
				} else {
					collides = false;
				}
				if (!withCache) {
					break;
				}
			}
		}
		return collides;
	}

	/**
	 * Fills the shared myTempPair. For a side with RESOLUTION_CANVAS, the hitbox index is
	 * translated through CanvasManager.sHitboxToCanvasIndex using that sprite's concrete hitbox
	 * id; for any other resolution the index passes through unchanged.
	 */
	private CollisionPair getTempPair(BasicSprite first, int firstResolution,
			int firstHitboxIndex, BasicSprite second, int secondResolution,
			int secondHitboxIndex, boolean withCache) {
		int firstIndex = firstResolution == PhysicalSprite.RESOLUTION_CANVAS ? (CanvasManager.sHitboxToCanvasIndex
				.get(CanvasManager.getConcreteHitboxId(first, firstHitboxIndex)))
				: firstHitboxIndex;
		int secondIndex = secondResolution == PhysicalSprite.RESOLUTION_CANVAS ? (CanvasManager.sHitboxToCanvasIndex
				.get(CanvasManager.getConcreteHitboxId(second,
						secondHitboxIndex))) : secondHitboxIndex;
		return this.myTempPair.set(first, firstResolution, firstIndex,
				second, secondResolution, secondIndex, withCache);
	}

	/**
	 * Returns the instance built at class initialization; nothing else in this file constructs
	 * one.
	 */
	public static CollisionEventHandler getInstance() {

		return CollisionEventHandler.sInstance;
	}

	/**
	 * Forgets every tracked state and the hitbox cache, so afterwards no pair carries state from
	 * before the call.
	 */
	public void clearState() {

		this.myTracker.clearStates();
		clearHitboxesCache();
	}

	private void clearHitboxesCache() {

		this.myHitboxesState.clear();
	}

	/**
	 * Tracker callback. It decides by pixels when either side uses resolution 3, and otherwise by
	 * hitboxes using the key's own cache flag. The answer is recorded on the key, with
	 * doesCollideValid marking it as computed since the last set.
	 */
	@Override
	public boolean isOccurring(CollisionPair eventKey) {

		boolean result;
		// Resolution 3 means pixel-level collision
		if ((eventKey.firstResolution == 3)
				|| (eventKey.secondResolution == 3)) {
			result = checkPixelCollision(eventKey.first.myPhysicalSprite,
					eventKey.second.myPhysicalSprite);
		} else {
			result = checkHitboxCollision(
					eventKey.first.myPhysicalSprite,
					eventKey.firstResolution,
					eventKey.firstHitboxIndex,
					eventKey.second.myPhysicalSprite,
					eventKey.secondResolution,
					eventKey.secondHitboxIndex, eventKey.withCache);

		}
		eventKey.doesCollide = result;
		eventKey.doesCollideValid = true;
		return result;
	}

	/**
	 * Copies the key's identity fields and cached hash into a pooled pair, so the copy equals and
	 * hashes like the source and outlives the next getTempPair call. doesCollide and
	 * doesCollideValid are not copied; the copy keeps whatever the pooled object last held.
	 */
	@Override
	public CollisionPair duplicate(CollisionPair source) {

		CollisionPair result = this.myCollisionPairPool.get();
		result.first = source.first;
		result.firstResolution = source.firstResolution;
		result.firstHitboxIndex = source.firstHitboxIndex;
		result.firstHitboxId = source.firstHitboxId;
		result.second = source.second;
		result.secondResolution = source.secondResolution;
		result.secondHitboxId = source.secondHitboxId;
		result.secondHitboxIndex = source.secondHitboxIndex;
		result.withCache = source.withCache;
		result.hash = source.hash;
		return result;
	}

	/**
	 * Hands the pair back to its pool. It must not be used afterwards, since a later duplicate can
	 * give it out again.
	 */
	@Override
	public void release(CollisionPair obj) {

		this.myCollisionPairPool.recycle(obj);
	}

	/**
	 * Copies both hitbox ids into a pooled HitboxPair, giving a key that equals and hashes like
	 * the source.
	 */
	@Override
	public HitboxPair duplicate(HitboxPair source) {

		HitboxPair result = this.myHitboxPairPool.get();
		result.higherHitbox = source.higherHitbox;
		result.lowerHitbox = source.lowerHitbox;
		return result;
	}

	@Override
	public void release(HitboxPair obj) {

		this.myHitboxPairPool.recycle(obj);
	}

	/**
	 * Identifies a tracked pair: two sprites ordered by UID, each side's resolution, hitbox index
	 * and hitbox id, plus the cache flag. hashCode and equals use the sprite UIDs, resolutions and
	 * ids, and equals also compares withCache. Neither uses the hitbox indexes or the result
	 * fields.
	 */
	public static final class CollisionPair implements IPoolable {
		public CollisionPair() {

		}

		/**
		 * Stored as the hitbox id for any side whose resolution is not RESOLUTION_CANVAS.
		 */
		private static final int NO_HITBOX_ID = -1;
		public BasicSprite first;
		public int firstResolution;
		public int firstHitboxIndex;
		public int firstHitboxId;
		public BasicSprite second;
		public int secondResolution;
		public int secondHitboxIndex;
		public int secondHitboxId;
		public boolean withCache;
		/**
		 * doesCollide holds the last isOccurring result for this key; doesCollideValid tells
		 * whether that result was written since the last set.
		 */
		public boolean doesCollide;
		public boolean doesCollideValid;
		/**
		 * Cached hashCode, where 0 means not yet computed. set resets it because it changes every
		 * field the hash depends on.
		 */
		public int hash = 0;

		@Override
		public void resetToNew() {

			// Clears only the sprite references; the other fields keep their old values until set
			// or duplicate overwrites them.
			this.first = null;
			this.second = null;
		}

		// Stores the pair ordered by sprite UID so both orders give the same key
		public CollisionPair set(BasicSprite first, int firstResolution,
				int firstHitboxIndex, BasicSprite second,
				int secondResolution, int secondHitboxIndex, boolean withCache) {
			// Resetting hash and doesCollideValid keeps a reused pair from carrying over the
			// previous pair's hash or result.
			this.hash = 0;
			this.withCache = withCache;
			this.doesCollideValid = false;
			// The sprite with the lower UID goes to first, along with its own resolution and
			// index. So set(a, …, b, …) and set(b, …, a, …) produce equal keys.
			if (first.myUID < second.myUID) {
				this.first = first;
				this.firstResolution = firstResolution;
				this.firstHitboxIndex = firstHitboxIndex;
				this.second = second;
				this.secondResolution = secondResolution;
				this.secondHitboxIndex = secondHitboxIndex;
				// A hitbox id is looked up only for sides with RESOLUTION_CANVAS; other sides
				// store NO_HITBOX_ID.
				if (firstResolution == PhysicalSprite.RESOLUTION_CANVAS) {
					this.firstHitboxId = first.myPhysicalSprite
							.getHitboxId(firstResolution, firstHitboxIndex);
				} else {
					this.firstHitboxId = NO_HITBOX_ID;
				}
				if (secondResolution == PhysicalSprite.RESOLUTION_CANVAS) {
					this.secondHitboxId = second.myPhysicalSprite
							.getHitboxId(secondResolution, secondHitboxIndex);
				} else {
					this.secondHitboxId = NO_HITBOX_ID;
				}
			} else {
				// Swapped branch: the fields are assigned crosswise, and each id is still computed
				// from the sprite it now belongs to.
				this.first = second;
				this.firstResolution = secondResolution;
				this.firstHitboxIndex = secondHitboxIndex;
				this.second = first;
				this.secondResolution = firstResolution;
				this.secondHitboxIndex = firstHitboxIndex;
				if (secondResolution == PhysicalSprite.RESOLUTION_CANVAS) {
					this.firstHitboxId = second.myPhysicalSprite
							.getHitboxId(secondResolution, secondHitboxIndex);
				} else {
					this.firstHitboxId = NO_HITBOX_ID;
				}
				if (firstResolution == PhysicalSprite.RESOLUTION_CANVAS) {
					this.secondHitboxId = first.myPhysicalSprite
							.getHitboxId(firstResolution, firstHitboxIndex);
				} else {
					this.secondHitboxId = NO_HITBOX_ID;
				}
			}
			return this;
		}

		@Override
		public int hashCode() {

			// Computed lazily; a pair whose hash really comes out 0 is recomputed on each call,
			// with the same result. Example: UIDs 5 and 9, both ids -1 and both resolutions 0 give
			// 5 ^ (9<<16) ^ (-1<<1) ^ (-1<<17) = 0x0008FFFB, which is 589819.
			if (this.hash == 0) {
				this.hash = this.first.myUID;
				this.hash ^= (this.second.myUID << 16);
				this.hash ^= (this.firstHitboxId << 1);
				this.hash ^= (this.secondHitboxId << 17);
				this.hash ^= (this.firstResolution << 2);
				this.hash ^= (this.secondResolution << 18);
			}
			return this.hash;
		}

		@Override
		public boolean equals(Object obj) {

			boolean result;
			if (obj == null) {
				result = false;
			} else if (this == obj) {
				result = true;
			} else {
				CollisionPair other = (CollisionPair) obj;
				result = equals(other);
			}
			return result;
		}

		/**
		 * Compares the same fields hashCode uses, plus withCache. For sides other than
		 * RESOLUTION_CANVAS both ids are NO_HITBOX_ID, so keys that differ only in those hitbox
		 * indexes are equal.
		 */
		public boolean equals(CollisionPair other) {

			return (this == other)
					|| ((other != null)
							&& (this.first == other.first)
							&& (this.firstResolution == other.firstResolution)
							&& (this.firstHitboxId == other.firstHitboxId)
							&& (this.second == other.second)
							&& (this.secondResolution == other.secondResolution)
							&& (this.secondHitboxId == other.secondHitboxId) && (this.withCache == other.withCache));
		}
	}

	/**
	 * Unordered pair of hitbox ids used as the hitbox-cache key. set stores the two ids sorted, so
	 * argument order does not matter.
	 */
	public static final class HitboxPair implements IPoolable {
		public HitboxPair() {

		}

		public int higherHitbox;
		public int lowerHitbox;

		/**
		 * Nothing to clear, because set and duplicate overwrite both fields on every use.
		 */
		@Override
		public void resetToNew() {

		}

		public HitboxPair set(int someHitbox, int otherHitbox) {

			// Example: set(7, 3) and set(3, 7) both give lower 3 and higher 7.
			this.lowerHitbox = Math.min(someHitbox, otherHitbox);
			this.higherHitbox = Math.max(someHitbox, otherHitbox);
			return this;
		}

		@Override
		public boolean equals(Object obj) {

			boolean result;
			if (obj == null) {
				result = false;
			} else if (this == obj) {
				result = true;
			} else {
				HitboxPair other = (HitboxPair) obj;
				result = equals(other);
			}
			return result;
		}

		public boolean equals(HitboxPair other) {

			return (this == other)
					|| ((other != null)
							&& (this.higherHitbox == other.higherHitbox) && (this.lowerHitbox == other.lowerHitbox));
		}

		@Override
		public int hashCode() {

			// XOR is symmetric, which matches the unordered key. For example, (3, 7) hashes to 4,
			// and any two equal ids hash to 0.
			return this.higherHitbox ^ this.lowerHitbox;
		}
	}
}
