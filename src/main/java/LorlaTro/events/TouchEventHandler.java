/*
 * Turns raw touch input from up to eight fingers into game-logic reactions. The outer handler
 * routes each pushed touch, by finger index, to one TouchEventManager, which queues it in a small
 * ring buffer under a lock. Once per frame, update pops at most one queued event per finger,
 * converts it to logical and world coordinates, and decides whether a start, move or end should
 * fire. Each fired event goes first to the front-most touchable sprite under the finger
 * (handleLocalEvents, using a box or pixel test against a shared cursor shape), then to group-wide
 * rules in dispatchGlobalEvent; both read and write the shared state in Variables and call
 * CustomEventHandler and SubFunctions_2. clearState builds the cursor sprite that pixel tests
 * need, and flushOnFreeze restores what prepareToFlushOnUnfreeze saved, so those two run in that
 * order.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_2;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.Circle;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.mominis.render.MovableSprite;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.GenericIterator;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

public class TouchEventHandler implements IUpdatable {
	/**
	 * Keys written into Variables.localIndicators just before a dispatch. Each dispatch clears the
	 * map when it finishes, so callbacks can read these values only while a touch is being
	 * handled.
	 */
	final static public String OBJECT_TOUCH_X_LOCAL_INDICATOR = "ObjectTouchX";
	final static public String OBJECT_TOUCH_Y_LOCAL_INDICATOR = "ObjectTouchY";
	final static public String FINGER_ID_LOCAL_INDICATOR = "FingerId";
	final static public String TOUCH_X_LOCAL_INDICATOR = "TouchX";
	final static public String TOUCH_Y_LOCAL_INDICATOR = "TouchY";
	/**
	 * Bits kept in myCheckedFlags and myCheckedCollisionResults, which cache a sprite's box or
	 * pixel result within one handleLocalEvents pass.
	 */
	private final static int COLLISION_BOX = 1;
	private final static int COLLISION_CIRCLE = 2;
	private final static int COLLISION_PIXEL = 4;
	/**
	 * Each event type is a distinct bit, so one SPRITE_TOUCH_FLAGS entry or one flagsToTest value
	 * can hold several types. ALL_TOUCH_EVENTS masks the low 16 bits where these types live, which
	 * leaves the upper bits for per-event accuracy flags.
	 */
	final static public int TOUCH_EVENT_STARTED = 1;
	final static public int TOUCH_EVENT_MOVED = 2;
	final static public int TOUCH_EVENT_ENDED = 4;
	final static public int TOUCH_EVENT_DRAGGED = 8;
	final static public int TOUCH_EVENT_DROPPED = 16;
	final static public int ALL_TOUCH_EVENTS = 0xFFFF;

	/**
	 * Cursor shape for box tests, shared by all eight finger managers. initPointerChecker sets its
	 * radius, and each box test in checkCollision moves its centre to the touch point.
	 */
	private Circle myCursorCircle = new Circle(0, 0, 0);
	/**
	 * Column indices into each row of mTouchTesterDescriptors.
	 */
	private final static int TOUCH_TESTER_DPI = 0;
	private final static int TOUCH_TESTER_SPRITE_ID = 1;
	private final static int TOUCH_TESTER_ANIMATION_ID = 2;
	private final static int TOUCH_TESTER_LOGICAL_WIDTH = 3;
	private final static int TOUCH_TESTER_LOGICAL_HEIGHT = 4;
	private final static int TOUCH_TESTER_TARGET_SCREEN_WIDTH = 5;
	private final static int TOUCH_TESTER_TARGET_SCREEN_HEIGHT = 6;
	/**
	 * initPointerChecker picks the descriptor whose physical width or height comes closest to
	 * twice this value.
	 */
	private final static int TOUCH_TESTER_RADIUS = 345;
	/**
	 * Cursor sprite used for pixel-level tests. It is taken from the MemorySupport pools, returned
	 * to them when rebuilt, and stays null until clearState has run once.
	 */
	private PhysicalSprite myCursorSprite;
	private int myHalfTouchWidth;
	private int myHalfTouchHeight;

	PhysicalSprite myPhysicalSpriteToTest;
	BasicSprite mySpriteToDrop;
	int mySpriteToDropUid;

	/**
	 * One row per candidate cursor sprite, read by column through the TOUCH_TESTER_* indices.
	 */
	private final static int mTouchTesterDescriptors[][] = Variables.__arraydataInt2D[96];
	/**
	 * Per-group touch settings, indexed by a sprite's primary group minus 11. The low 16 bits hold
	 * the accepted event types; the higher bits mark the events that need pixel-level collision.
	 */
	private static int[] SPRITE_TOUCH_FLAGS = Variables.__arraydataInt[27];

	/**
	 * Last constructed handler, returned by getInstance; it is null before the first construction.
	 */
	private static TouchEventHandler myInstance;
	private GameManager myManager;
	private BasicCanvas myCanvas;

	public static TouchEventHandler getInstance() {
		return myInstance;
	}

	/**
	 * Creates one manager per finger slot. mTouchEventManagers already exists here because Java
	 * runs field initializers before the constructor body, wherever they appear in the source.
	 */
	public TouchEventHandler(BasicCanvas currentCanvas, GameManager manager) {
		myManager = manager;
		myCanvas = currentCanvas;
		myInstance = this;
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i] = new TouchEventManager(i);
		}
	}

	/**
	 * Chooses the descriptor whose on-screen size best fits the target, then rebuilds the cursor
	 * sprite from it. A candidate's score is the smaller of its width and height distances from 2
	 * * TOUCH_TESTER_RADIUS, so one close side is enough: a candidate measuring 700 by 400 scores
	 * min(|690 - 700|, |690 - 400|) = 10. Only a strictly lower score replaces the current choice,
	 * so ties keep the earlier row, and row 0 is used when nothing scores better.
	 */
	private void initPointerChecker() {
		int[] bestTouchDesc = mTouchTesterDescriptors[0];
		int currentScore = Integer.MAX_VALUE;

		int dpi = AbstractCanvas.DPI;
		for (int i = 0; i < mTouchTesterDescriptors.length; ++i) {
			// Physical size is the logical size after unPrecise, times the internal-to-logical
			// ratio, divided by the screen DPI. The ratio is cast to int before the multiply, so
			// any fractional part of it is dropped.
			int spritePhysWidth = Defines.unPrecise(mTouchTesterDescriptors[i][TOUCH_TESTER_LOGICAL_WIDTH]) * (int) Defines.InternalToLogicalWidthRatio / dpi;
			int spritePhysHeight = Defines.unPrecise(mTouchTesterDescriptors[i][TOUCH_TESTER_LOGICAL_HEIGHT]) * (int) Defines.InternalToLogicalHeightRatio / dpi;
			int score = Math.min(SuperMath.abs(TOUCH_TESTER_RADIUS * 2 - spritePhysWidth), SuperMath.abs(TOUCH_TESTER_RADIUS * 2 - spritePhysHeight));
			if (score < currentScore) {
				bestTouchDesc = mTouchTesterDescriptors[i];
				currentScore = score;
			}
		}

		// The old cursor sprite and its movable sprite go back to their pools before new ones are
		// taken, so repeated clearState calls do not hold extra pool entries.
		if (myCursorSprite != null) {
			if (myCursorSprite.myMovableSprite != null) {
				MemorySupport.Game.MovableSprites.recycle(myCursorSprite.myMovableSprite);
			}
			MemorySupport.Game.PhysicalSprites.recycle(myCursorSprite);
			myCursorSprite = null;
		}

		MovableSprite movableSprite = MemorySupport.Game.MovableSprites.get();
		movableSprite.initMovableSprite(bestTouchDesc[TOUCH_TESTER_SPRITE_ID], bestTouchDesc[TOUCH_TESTER_ANIMATION_ID], null);
		myCursorSprite = MemorySupport.Game.PhysicalSprites.get();
		myCursorSprite.initPhysicalSprite(movableSprite, bestTouchDesc[TOUCH_TESTER_LOGICAL_WIDTH], bestTouchDesc[TOUCH_TESTER_LOGICAL_HEIGHT], 0, 0, null, false);
		// The half sizes let checkCollision centre the cursor sprite on the touch. The circle
		// radius uses the larger half, so the box test reaches as far as the cursor's longer side.
		myHalfTouchWidth = bestTouchDesc[TOUCH_TESTER_LOGICAL_WIDTH] / 2;
		myHalfTouchHeight = bestTouchDesc[TOUCH_TESTER_LOGICAL_HEIGHT] / 2;
		myCursorCircle.Radius = Math.max(myHalfTouchWidth, myHalfTouchHeight);
	}

	/**
	 * Returns null, so this updater reports no profiling data.
	 */
	public final String getProfilingStatistics() {
		return null;
	}

	/**
	 * Rebuilds the cursor for the current DPI, then resets every finger's queue, drag target and
	 * collision cache. Until this has run once, myCursorSprite is null and the circle radius is 0,
	 * so touches cannot be tested properly.
	 */
	public void clearState() {
		initPointerChecker();
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].clearState();
		}
	}

	/**
	 * Saves each finger's last handled event, last queued event and start flag, for flushOnFreeze
	 * to restore.
	 */
	public final void prepareToFlushOnUnfreeze() {
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].prepareToFlushOnUnfreeze();
		}
	}
	
	/**
	 * Puts back each finger's saved state and makes its next update close the open touch.
	 */
	public final void flushOnFreeze() {
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].flushOnFreeze();
		}
	}
	
	/**
	 * Advances the per-finger managers in index order, so finger 0's handlers run before finger
	 * 1's within the same frame.
	 */
	public final void update(long elapsedTime) {
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			mTouchEventManagers[i].update(elapsedTime);
		}
	}

	public boolean isFrozen() {
		return false;
	}

	public void setFrozen(boolean frozen) {
	}

	/**
	 * Maps a sprite's first group to its SPRITE_TOUCH_FLAGS entry; primary group 11, for example,
	 * reads entry 0. Groups below 11 or past the end of the table give 0, which handleLocalEvents
	 * treats as not touchable.
	 */
	private static final int getTouchFlags(BasicSprite bs) {
		int index = bs.myGroups[0] - 11;
		return index < SPRITE_TOUCH_FLAGS.length && index >= 0 ? SPRITE_TOUCH_FLAGS[index] : 0;
	}

	/**
	 * Entry point for raw touches. Finger indices beyond the eight manager slots are ignored, and
	 * the coordinates stay in the caller's internal space until update converts them.
	 */
	public void pushTouchEvent(int x, int y, int touchType, int fingerIndex) {
		if (fingerIndex < mTouchEventManagers.length) {
			mTouchEventManagers[fingerIndex].pushTouchEvent(x, y, touchType);
		}
	}

	/**
	 * Returns true when any finger holds this sprite as its drag target, matched by UID. This
	 * stops a second finger from grabbing a sprite another finger is already dragging.
	 */
	private boolean isSpriteDragged(BasicSprite bs) {
		for (int i = 0; i < mTouchEventManagers.length; ++i) {
			if (mTouchEventManagers[i].mySpriteToDropUid == bs.myUID) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Free slots needed before pushTouchEvent may split a long move into an end plus a new start.
	 * When nothing is pending, the split adds two entries.
	 */
	private final int MAX_TOUCH_EVENTS_PER_SEQUENCE = 2;

	/**
	 * Queue entry holding one touch type and raw coordinates. Entries are created once and
	 * overwritten in place, not allocated per touch.
	 */
	static class TouchEvent {
		public int Type;
		public int X;
		public int Y;

		public void set(int x, int y, int type) {
			X = x;
			Y = y;
			Type = type;
		}
	}

	private final int MAX_TOUCH_EVENTS = 4;
	/**
	 * One manager per finger index, 0 to 7, filled in the constructor.
	 */
	private TouchEventManager[] mTouchEventManagers = new TouchEventManager[8];

	/**
	 * Per-finger touch state. The queue fields are changed only while holding mSyncObject, so
	 * pushTouchEvent and update can run on different threads. The game-logic handlers called from
	 * update run after the lock has been released.
	 */
	class TouchEventManager {
		private final Object mSyncObject = new Object();

		/**
		 * Set by flushOnFreeze. The next update then queues an end for the open touch and enters
		 * pause-flush mode.
		 */
		private boolean mStartFlushing = false;

		/**
		 * While this is true, pushTouchEvent drops all input. update clears it once the queue is
		 * empty.
		 */
		private boolean mPauseFlushMode;
		private int myLastTouchX;
		private int myLastTouchY;
		/**
		 * Most recently popped event. It stays set on frames with no new input, which is why
		 * update uses mProcessedStart to avoid dispatching the same start or end twice.
		 */
		private TouchEvent mLastHandledEvent;
		/**
		 * Most recently queued event. New input is compared against it, and merges overwrite it;
		 * clearState sets it to null.
		 */
		private TouchEvent mPreviousTouchEvent;

		private TouchEvent mBackupLastHandledEvent = null;
		private TouchEvent mBackupPreviousTouchEvent = null;
		private boolean mBackupProcessedStart = false;

		private int myTouchX;
		private int myTouchY;
		private int myWorldTouchX;
		private int myWorldTouchY;
		/**
		 * Per-sprite collision cache: myCheckedFlags marks which tests have run, and
		 * myCheckedCollisionResults marks which of them hit. setSpriteForCollisionTest zeroes
		 * both.
		 */
		private int myCheckedFlags = 0;
		private int myCheckedCollisionResults = 0;
		/**
		 * True from a dispatched start until the following end. A move or an end is dispatched
		 * only while this is set.
		 */
		private boolean mProcessedStart = false;

		/**
		 * Sprite under test, valid only inside the loop in handleLocalEvents.
		 */
		PhysicalSprite myPhysicalSpriteToTest;
		/**
		 * Drag target and its UID at grab time. Comparing UIDs later tells whether the object
		 * still carries the same sprite.
		 */
		BasicSprite mySpriteToDrop;
		int mySpriteToDropUid;

		private boolean mTextBubbleProcessedStart = false;

		/**
		 * Both ring indices start at -1, so the first push and the first pop land on slot 0. Each
		 * index advances modulo the buffer length.
		 */
		private int mCurrentTouchEventWriteIndex = -1;
		private int mCurrentTouchEventReadIndex = -1;

		/**
		 * Count of queued events not yet popped. A merge rewrites an entry in place and leaves
		 * this count unchanged.
		 */
		private int mPendingTouchEvents = 0;
		private int mFingerId;

		/**
		 * Decreased when an end is popped. pushTouchEvent refuses input while this is above 1 and
		 * the last queued event is an end.
		 */
		private int mPendingSequences = 0; // for each start event increase.
		private long mLastTouchTime = 0;

		/**
		 * Field initializers, including mTouchEventBuffer declared at the end of this class, run
		 * before this body, so the buffer can be filled here with reusable entries.
		 */
		public TouchEventManager(int fingerId) {
			mFingerId = fingerId;
			for (int i = 0; i < mTouchEventBuffer.length; ++i) {
				mTouchEventBuffer[i] = new TouchEvent();
			}
		}

		/**
		 * Empties the queue and returns this finger to idle. The call to
		 * setSpriteForCollisionTest(null) also zeroes the collision cache.
		 */
		public void clearState() {
			synchronized (mSyncObject) {
				mProcessedStart = false;
				mLastHandledEvent = null;
				mPreviousTouchEvent = null;

				mCurrentTouchEventWriteIndex = -1;
				mCurrentTouchEventReadIndex = -1;
				mPendingSequences = 0;
				mPendingTouchEvents = 0;

				setDraggedObject(null);
				setSpriteForCollisionTest(null);
			}
		}

		/**
		 * Copies the handled event, the queued event and the start flag aside. If flushOnFreeze
		 * runs without this call first, it restores nulls, and update then has no event to end.
		 */
		public final void prepareToFlushOnUnfreeze() {
			synchronized (mSyncObject) {
				mBackupLastHandledEvent = mLastHandledEvent;
				mBackupPreviousTouchEvent = mPreviousTouchEvent;
				mBackupProcessedStart = mProcessedStart;
			}
		}
		
		/**
		 * Restores the saved state and sets mStartFlushing. The closing end is queued by the next
		 * update, at the coordinates of the restored mLastHandledEvent.
		 */
		public final void flushOnFreeze() {
			synchronized (mSyncObject) {
				mStartFlushing = true;
				mLastHandledEvent = mBackupLastHandledEvent;
				mPreviousTouchEvent = mBackupPreviousTouchEvent;
				mProcessedStart = mBackupProcessedStart;
				mBackupLastHandledEvent = null;
				mBackupPreviousTouchEvent = null;
			}
		}

		/**
		 * Runs once per frame. It pops at most one queued event, decides which of start, move or
		 * end to fire, runs the local and then the global handlers, and finally updates the repeat
		 * timers. The decision is made while holding the lock; the handlers run after it is
		 * released.
		 */
		public final void update(long elapsedTime) {
			int touchEventToProcess = 0;
			synchronized (mSyncObject) {
				// Because && binds tighter than ||, a flush request applies even when the canvas
				// has no screen, while key suppression needs a screen.
				if (myCanvas.getBasicScreen() != null && myCanvas.getBasicScreen().isSuppressKeys() || mStartFlushing) {
					// The end is queued only when pause mode is first entered, or when a flush is
					// forced. It is queued before mPauseFlushMode becomes true, because
					// pushTouchEvent drops every event while that flag is set.
					if (!mPauseFlushMode || mStartFlushing) {
						if (mLastHandledEvent != null) {
							pushTouchEvent(mLastHandledEvent.X, mLastHandledEvent.Y, TOUCH_EVENT_ENDED);
						}
					}

					mStartFlushing = false;
					mPauseFlushMode = true;
					return;
				}

				// Pause mode ends only after the queue has drained, so events accepted earlier,
				// including the closing end, are still handled one per frame. For example, with
				// one end queued, the next frame pops it and the frame after that finds zero
				// pending and resumes input.
				if (mPauseFlushMode && mPendingTouchEvents == 0) {
					mPauseFlushMode = false;
				}

				// Pops at most one event, so a burst of touches is spread over several frames.
				updateTouchState();

				// Nothing has been handled since the last clearState.
				if (mLastHandledEvent == null) {
					return;
				}

				// A start stays the last handled event on later frames, so mProcessedStart makes
				// sure it is dispatched once. The timers and position snapshots restart from the
				// start point.
				if (mLastHandledEvent.Type == TOUCH_EVENT_STARTED) {
					if (!mProcessedStart) {
						touchEventToProcess = TOUCH_EVENT_STARTED;
						mProcessedStart = true;
						resetRepeatingEvents();
					}
				} else if (mLastHandledEvent.Type == TOUCH_EVENT_MOVED) {
					// The timers advance on every frame whose last handled event is a move,
					// including frames with no new input. A finger held still after moving
					// therefore keeps firing MOVED at the same point.
					updateRepeatingEvents(elapsedTime);
					if (mProcessedStart) {
						touchEventToProcess = TOUCH_EVENT_MOVED;
					}
				}

				// An end fires only for a sequence whose start was dispatched. Clearing
				// mProcessedStart here stops the same end from firing again on the next frame.
				if (mLastHandledEvent.Type == TOUCH_EVENT_ENDED) {
					if (mProcessedStart) {
						touchEventToProcess = TOUCH_EVENT_ENDED;
					}

					mProcessedStart = false;
				}

				if (touchEventToProcess == 0) {
					return;
				}
			}

			// Local handlers run before the global rules, so dispatchGlobalEvent sees any property
			// and animation changes made by the touched sprite's handler.
			handleLocalEvents(touchEventToProcess);

			dispatchGlobalEvent(touchEventToProcess);

			// After a dispatched move, each timer that has reached its period is reduced modulo
			// that period and its snapshot is refreshed. Slot 0 uses period 30 and positions 0-1;
			// slot 1 uses period 16 and positions 2-3. With 20 added per frame, slot 0 reads 20
			// and then 40. Handlers see 40, after which it becomes 10 and the snapshot takes the
			// current point, so handlers compare against the point from the previous period.
			synchronized (mSyncObject) {
				if (touchEventToProcess == TOUCH_EVENT_MOVED) {
					if (mEventTime[0] >= 30L) {
						mEventTime[0] = mEventTime[0] % 30L;
						mEventPosition[0] = myTouchX;
						mEventPosition[1] = myTouchY;
					}

					if (mEventTime[1] >= 16L) {
						mEventTime[1] = mEventTime[1] % 16L;
						mEventPosition[2] = myTouchX;
						mEventPosition[3] = myTouchY;
					}
				}

				myLastTouchX = myTouchX;
				myLastTouchY = myTouchY;
			}
		}

		/**
		 * Zeroes both timers and sets both snapshots to the start point, so the first moves are
		 * compared with where the finger went down.
		 */
		private void resetRepeatingEvents() {
			for (int i = 0; i < mEventTime.length; ++i) {
				mEventTime[i] = 0;
				mEventPosition[i * 2] = myTouchX;
				mEventPosition[i * 2 + 1] = myTouchY;
			}
		}

		private void updateRepeatingEvents(long elapsedTime) {
			for (int i = 0; i < mEventTime.length; ++i) {
				mEventTime[i] += elapsedTime;
			}
		}

		/**
		 * Converts the popped event's raw coordinates to logical ones, clamped to 0..2304000 in x
		 * and 0..1382400 in y. World coordinates are rebuilt on every call, even with no new
		 * event, so a moving viewport changes the world point of a finger that is held still.
		 */
		private void updateTouchState() {
			TouchEvent event = popPendingEvent();
			if (event != null) {
				myTouchX = Math.min(2304000, Math.max(Defines.internalToLogicalX(event.X), 0));
				myTouchY = Math.min(1382400, Math.max(Defines.internalToLogicalY(event.Y), 0));
				mLastHandledEvent = event;
			}

			myWorldTouchX = myTouchX + AbstractCanvas.WorldspaceViewport.Location.X;
			myWorldTouchY = myTouchY + AbstractCanvas.WorldspaceViewport.Location.Y;
		}

		/**
		 * Elapsed time per repeat slot, and the touch point recorded when each slot last reached
		 * its period, stored as x,y pairs.
		 */
		private final long[] mEventTime = new long[2];
		private final int[] mEventPosition = new int[4];
		/**
		 * Applies group-wide rules for the fired event to every visible sprite in the listed
		 * groups, whether or not the touch hit them. The local indicators give the callbacks the
		 * touch point and the 1-based finger id.
		 */
		private void dispatchGlobalEvent(int touchEvent) {
			BasicSpriteLinkIterator siter;
			BasicSpriteLinkIterator groupIter;
			final int __screenTouchX = myTouchX;
			final int __screenTouchY = myTouchY;
			final int __worldTouchX = myWorldTouchX;
			final int __worldTouchY = myWorldTouchY;
			// Finger index 0 gives 2880 and index 1 gives 5760, so every __fingerId == 2880 check
			// below accepts only the first finger.
			final int __fingerId = (mFingerId + 1) * 2880;
			Variables.localIndicators.put(TOUCH_X_LOCAL_INDICATOR, Defines.unPrecise(myTouchX));
			Variables.localIndicators.put(TOUCH_Y_LOCAL_INDICATOR, Defines.unPrecise(myTouchY));
			Variables.localIndicators.put(FINGER_ID_LOCAL_INDICATOR, mFingerId + 1);
			// An end by finger 0 anywhere on screen sets any group 67 sprite still showing
			// animation 34 (set by its local start handler) to animation 3. Local end handling has
			// already run, so that handler's animation check happened first.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[67].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						}
					}
				}
			}
			// NumProp[4] holds a timestamp, with -2880 meaning unset. The first qualifying start
			// records the total elapsed time. A later start less than 2592000 away from it calls
			// _close__47, and a start further away sets the stamp back to -2880, so the start
			// after that records a new time.
			if (touchEvent == TOUCH_EVENT_STARTED) {
				siter = GameManager.groupsArray[47].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Variables.global_intCloud[45] == Variables.global_intVolatile[20]
								&& (long) Variables.firstSprite.NumProp[7] == Variables.global_intVolatile[20]) {
							if (Variables.firstSprite.NumProp[4] == -2880L) {
								Variables.firstSprite.NumProp[4] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
							} else if (SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas)
									- Variables.firstSprite.NumProp[4]) < 2592000L) {
								CustomEventHandler._close__47(Variables.firstSprite);
							} else {
								Variables.firstSprite.NumProp[4] = -2880;
							}
						}
					}
				}
			}
			// The same animation 34 to 3 reset on release, for group 28.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[28].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						}
					}
				}
			}
			// Counterpart of local case 49. The start stored this finger's id in NumProp[1], so an
			// end by the same finger, wherever it is lifted, switches Slide off on group 4, clears
			// global_intVolatile[52], and sets NumProp[1] to -2880 so the release runs only once.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[49].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (Variables.firstSprite.NumProp[0] == 2880L
								&& (long) __fingerId == Variables.firstSprite.NumProp[1]) {
							groupIter = GameManager.groupsArray[4].linkIterator();
							while (groupIter.hasNext()) {
								BasicSprite groupSprite = groupIter.next();
								if (GameManager.isVisibleToLogic(groupSprite)) {
									Variables.groupElementIndex = groupSprite;
									CustomEventHandler.customEventArgs.put("on", 0L);
									CustomEventHandler._Slide__4(Variables.groupElementIndex, 0L);
								}
							}
							Variables.global_intVolatile[52] = 0;
							Variables.firstSprite.NumProp[1] = -2880;
						}
					}
				}
			}
			// Counterpart of local case 48: it turns Jump off on group 4 for the finger recorded
			// at the start.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[48].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (Variables.firstSprite.NumProp[0] == 2880L
								&& (long) __fingerId == Variables.firstSprite.NumProp[1]) {
							groupIter = GameManager.groupsArray[4].linkIterator();
							while (groupIter.hasNext()) {
								BasicSprite groupSprite = groupIter.next();
								if (GameManager.isVisibleToLogic(groupSprite)) {
									Variables.groupElementIndex = groupSprite;
									CustomEventHandler.customEventArgs.put("on", 0L);
									CustomEventHandler._Jump__4(Variables.groupElementIndex, 0L);
								}
							}
							Variables.firstSprite.NumProp[1] = -2880;
						}
					}
				}
			}
			// Release reset for group 46. Its local end handler has already checked animation 34
			// before this runs.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[46].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						}
					}
				}
			}
			// When finger 0 ends, a group 138 sprite passing the same state test as local case 138
			// is set to animation 3. The test passes when NumProp[1] equals global_intVolatile[19]
			// with NumProp[2] at 2880, or when NumProp[6] equals it with NumProp[2] at -2880.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[138].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && ((long) Variables.firstSprite.NumProp[1]
								== Variables.global_intVolatile[19] && Variables.firstSprite.NumProp[2] == 2880L
								|| (long) Variables.firstSprite.NumProp[6] == Variables.global_intVolatile[19]
								&& Variables.firstSprite.NumProp[2] == -2880L)) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						}
					}
				}
			}
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[45].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
					}
				}
			}
			// Group 140 resets from animation 34 to sequence 14, not 3.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[140].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 14);
						}
					}
				}
			}
			// When both this sprite and its first linked sprite have NumProp[2] equal to
			// global_intVolatile[19] (a missing link reads as 0), NumProp[2] becomes
			// global_intVolatile[20] and every visible linked sprite is deselected. Local case 143
			// has already run, so for a release over the sprite this check sees the value that
			// handler wrote.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[143].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880
								&& (long) Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19]
								&& (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0L
								: Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[2])
								== Variables.global_intVolatile[19]) {
							Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
							// The callbacks read the shared groupElementIndex, so it is saved
							// before the loop and restored after it.
							BasicSprite previousElement = Variables.groupElementIndex;
							SpriteCollection linkedSprites = Variables.firstSprite.InstProp[1];
							groupIter = linkedSprites.getSpriteIterator();
							while (groupIter.hasNext()) {
								Variables.groupElementIndex = groupIter.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
									CustomEventHandler._deselect__140(Variables.groupElementIndex);
								}
							}
							Variables.groupElementIndex = previousElement;
						}
					}
				}
			}
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[52].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
						}
					}
				}
			}
			// Groups 189 and 190: the local start sets animation 68 and NumProp[0] to
			// global_intVolatile[19]. An end by finger 0 while still in 68 sets animation 20 and
			// NumProp[0] to global_intVolatile[20], so lifting the finger elsewhere also releases
			// the button.
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[189].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 68) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 20);
							Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[20];
						}
					}
				}
			}
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[190].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
						if (__fingerId == 2880 && Indicators.getSpriteAnimationId(Variables.firstSprite) == 68) {
							Actions.setAnimationSequence(myManager, Variables.firstSprite, 20);
							Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[20];
						}
					}
				}
			}
			// A move is forwarded only when the point differs from the slot-1 snapshot. Once that
			// snapshot has caught up, a finger held still no longer reaches this handler.
			if ((touchEvent == TOUCH_EVENT_MOVED && (mEventPosition[2] != __screenTouchX || mEventPosition[3] != __screenTouchY))) {
				SubFunctions_2.__partialMethod9(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			// Each SubFunctions_2 rule receives the same point and finger id, and they run in the
			// order written here.
			if ((touchEvent == TOUCH_EVENT_ENDED)) {
				SubFunctions_2.__partialMethod20(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			if ((touchEvent == TOUCH_EVENT_ENDED)) {
				SubFunctions_2.__partialMethod31(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			if ((touchEvent == TOUCH_EVENT_STARTED)) {
				SubFunctions_2.__partialMethod33(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			if ((touchEvent == TOUCH_EVENT_ENDED)) {
				SubFunctions_2.__partialMethod35(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
			}
			if (touchEvent == TOUCH_EVENT_ENDED) {
				siter = GameManager.groupsArray[265].linkIterator();
				while (siter.hasNext()) {
					BasicSprite localSpr_local_iter = siter.next();
					if (GameManager.isVisibleToLogic(localSpr_local_iter, false)) {
						Variables.firstSprite = localSpr_local_iter;
					}
				}
			}
			// Clearing the map keeps touch values from being read outside touch handling.
			Variables.localIndicators.clear();
		}

		/**
		 * Runs the handlers for one touched sprite, picked by each of its groups; frozen sprites
		 * get nothing. Variables.firstSprite is set to the sprite so the callbacks act on it. Most
		 * cases react only to finger 0 and first store the touch offset from the sprite, divided
		 * by 2880, in ObjectTouchX/Y.
		 */
		private void dispatchLocalEvent(final BasicSprite bs, final int touchEvent) {
			if (bs.isFrozen()) {
				return;
			}

			BasicSpriteLinkIterator siter;
			final int __screenTouchX = myTouchX;
			final int __screenTouchY = myTouchY;
			final int __worldTouchX = myWorldTouchX;
			final int __worldTouchY = myWorldTouchY;
			final int __fingerId = (mFingerId + 1) * 2880;
			Variables.localIndicators.put(TOUCH_X_LOCAL_INDICATOR, Defines.unPrecise(myTouchX));
			Variables.localIndicators.put(TOUCH_Y_LOCAL_INDICATOR, Defines.unPrecise(myTouchY));
			Variables.localIndicators.put(FINGER_ID_LOCAL_INDICATOR, mFingerId + 1);

			final boolean isAllowSpriteTouch = true;

			if (isAllowSpriteTouch) {
				Variables.firstSprite = bs;
				// Groups are walked from last to first, so a sprite in several listed groups runs
				// the handler for its last group first.
				for (int index = bs.myGroups.length - 1; index >= 0; --index) {
					switch (bs.myGroups[index]) {
						case 11:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod38(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 26:
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								// Offset from the sprite's position to the world touch point.
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if ((long) Variables.firstSprite.NumProp[0] == Variables.global_intVolatile[19]
										&& Variables.global_intVolatile[84] == 0L) {
									BasicSprite localSpr_NewDialogToClosureTemp = LevelInitData.Instance.createAnimatableSprite(104,
											Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,
											ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
									// firstSprite and fatherSprite are swapped so that onNewSprite
									// and _yes_no_dlg__104 act on the new dialog, with the touched
									// sprite as its parent. Both are restored before the rest of
									// this dispatch.
									BasicSprite tempFirst = Variables.firstSprite;
									BasicSprite tempFather = Variables.fatherSprite;
									Variables.fatherSprite = Variables.firstSprite;
									Variables.firstSprite = localSpr_NewDialogToClosureTemp;
									LevelInitData.onNewSprite(localSpr_NewDialogToClosureTemp);
									CustomEventHandler.customEventArgs.put("query_type", Variables.firstSprite.NumProp[9]);
									CustomEventHandler.customEventArgs.put("in_main_menu", 2880L);
									CustomEventHandler._yes_no_dlg__104(Variables.firstSprite, Variables.firstSprite.NumProp[9], 2880L);
									Variables.firstSprite = tempFirst;
									Variables.fatherSprite = tempFather;
									// Afterwards, NumProp[3] is zeroed on every visible group 28
									// sprite.
									siter = GameManager.groupsArray[28].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr__secondary_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr__secondary_local_iter)) {
											Variables.groupElementIndex = localSpr__secondary_local_iter;
											Variables.groupElementIndex.NumProp[3] = 0;
										}
									}
								}
							}
							break;
						case 32:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// The score rules for groups 32 to 36 run only when
								// global_intVolatile[77] equals global_intVolatile[19]. Each calls
								// a different group 196 handler.
								if (Variables.global_intVolatile[77] == Variables.global_intVolatile[19]) {
									siter = GameManager.groupsArray[196].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler._update_score_on_level_complete__196(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						case 33:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Variables.global_intVolatile[77] == Variables.global_intVolatile[19]) {
									siter = GameManager.groupsArray[196].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler._update_score_on_level_failed__196(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						case 34:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Variables.global_intVolatile[77] == Variables.global_intVolatile[19]) {
									// Group 34 lowers global_intCloud[57] by 2880, and group 35
									// raises it by the same amount, before user state is
									// recomputed.
									Variables.global_intCloud[57] = Variables.global_intCloud[57] - 2880;
									siter = GameManager.groupsArray[196].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr__local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr__local_iter)) {
											Variables.groupElementIndex = localSpr__local_iter;
											CustomEventHandler._update_user_state_according_to_current_score__196(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						case 35:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Variables.global_intVolatile[77] == Variables.global_intVolatile[19]) {
									Variables.global_intCloud[57] = Variables.global_intCloud[57] + 2880;
									siter = GameManager.groupsArray[196].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr__local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr__local_iter)) {
											Variables.groupElementIndex = localSpr__local_iter;
											CustomEventHandler._update_user_state_according_to_current_score__196(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						case 36:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Variables.global_intVolatile[77] == Variables.global_intVolatile[19]) {
									siter = GameManager.groupsArray[196].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler._update_activation_on_game_launch__196(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						// Groups 37 to 41 pass starts from any finger to SubFunctions_2, with no
						// finger check here.
						case 37:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod24(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 38:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod25(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 39:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod27(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 40:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod26(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 41:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod28(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 46:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// A press shows animation 34 only when NumProp[0] is 2880. The end
								// handler below acts only while animation 34 is showing.
								if (Variables.firstSprite.NumProp[0] == 2880L) {
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
									// Loads the next level, using the value unPrecise(5760L)
									// returns.
									BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(5760L), false, false);
								}
							}
							break;
						case 48:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// Unlike most cases, 48 and 49 accept any finger. The finger id
								// goes into NumProp[1] so the matching global rule can release on
								// that finger's end; then group 4 gets Slide off and Jump on.
								if (Variables.firstSprite.NumProp[0] == 2880L) {
									Variables.firstSprite.NumProp[1] = __fingerId;
									siter = GameManager.groupsArray[4].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler.customEventArgs.put("on", 0L);
											CustomEventHandler._Slide__4(Variables.groupElementIndex, 0L);
										}
									}
									siter = GameManager.groupsArray[4].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr__local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr__local_iter)) {
											Variables.groupElementIndex = localSpr__local_iter;
											CustomEventHandler.customEventArgs.put("on", 2880L);
											CustomEventHandler._Jump__4(Variables.groupElementIndex, 2880L);
										}
									}
								}
							}
							break;
						case 49:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// Mirrors case 48 with Slide on and Jump off, and also sets
								// global_intVolatile[52] to 2880.
								if (Variables.firstSprite.NumProp[0] == 2880L) {
									Variables.firstSprite.NumProp[1] = __fingerId;
									Variables.global_intVolatile[52] = 2880;
									siter = GameManager.groupsArray[4].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler.customEventArgs.put("on", 2880L);
											CustomEventHandler._Slide__4(Variables.groupElementIndex, 2880L);
										}
									}
									siter = GameManager.groupsArray[4].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr__local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr__local_iter)) {
											Variables.groupElementIndex = localSpr__local_iter;
											CustomEventHandler.customEventArgs.put("on", 0L);
											CustomEventHandler._Jump__4(Variables.groupElementIndex, 0L);
										}
									}
								}
							}
							break;
						case 52:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// A press shows animation 34 only when global_intVolatile[12] is 0
								// and global_intVolatile[2] is 2880.
								if (Variables.global_intVolatile[12] == 0L && Variables.global_intVolatile[2] == 2880L) {
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
									CustomEventHandler._Act__52(Variables.firstSprite);
								}
							}
							break;
						case 67:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// A press arms the sprite when NumProp[11] is 2880 and calls
								// _button__25 on group 25. On release, _Act__67 runs once for
								// animation 34 and once more when NumProp[12] equals NumProp[41],
								// so both calls can happen on one release.
								if (Variables.firstSprite.NumProp[11] == 2880L) {
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
									siter = GameManager.groupsArray[25].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler._button__25(Variables.groupElementIndex);
										}
									}
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 34) {
									CustomEventHandler._Act__67(Variables.firstSprite);
								}
								if ((long) Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[41]) {
									CustomEventHandler._Act__67(Variables.firstSprite);
								}
							}
							break;
						case 84:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// While global_intVolatile[82] is 0, starts and ends are passed on
								// to the linked sprites in InstProp[1], with groupElementIndex
								// saved and restored around each loop.
								if (Variables.global_intVolatile[82] == 0L) {
									BasicSprite currentElement = Variables.groupElementIndex;
									SpriteCollection linkedSprites = Variables.firstSprite.InstProp[1];
									siter = linkedSprites.getSpriteIterator();
									while (siter.hasNext()) {
										Variables.groupElementIndex = siter.next();
										if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
											CustomEventHandler._on_touch_start__28(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = currentElement;
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if (Variables.global_intVolatile[82] == 0L) {
									BasicSprite currentElement = Variables.groupElementIndex;
									SpriteCollection linkedSprites = Variables.firstSprite.InstProp[1];
									siter = linkedSprites.getSpriteIterator();
									while (siter.hasNext()) {
										Variables.groupElementIndex = siter.next();
										if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
											CustomEventHandler._on_touch_end__28(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = currentElement;
								}
							}
							break;
						case 108:
							// Slider drag. It runs only for a DRAGGED event from finger 0, when
							// the slot-0 timer has reached 30 and the point has moved since that
							// slot's last snapshot, which allows at most one update per period.
							if (touchEvent == TOUCH_EVENT_DRAGGED && mEventTime[0] >= 30L
									&& (mEventPosition[0] != __screenTouchX || mEventPosition[1] != __screenTouchY)
									&& __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// 2880L * width / 5760L is half the width, so this puts the
								// sprite's centre on the touch x. The two checks below clamp that
								// centre to the range NumProp[0]..NumProp[1].
								Actions.setPositionX(Variables.firstSprite,
										(int) (__worldTouchX - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
								if (Indicators.getSpritePositionX(Variables.firstSprite)
										+ 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L
										< Variables.firstSprite.NumProp[0]) {
									Actions.setPositionX(Variables.firstSprite, (int) (Variables.firstSprite.NumProp[0]
											- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
								}
								if (Indicators.getSpritePositionX(Variables.firstSprite)
										+ 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L
										> Variables.firstSprite.NumProp[1]) {
									Actions.setPositionX(Variables.firstSprite, (int) (Variables.firstSprite.NumProp[1]
											- 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L));
								}
								// The centre's fraction along the track, (centre - min) / (max -
								// min), is multiplied by 829440000 and divided by 2880 into
								// global_intCloud, then divided by 2880 again for the volume. At
								// min the volume is 0; at max 829440000 / 2880 = 288000 and 288000
								// / 2880 = 100; halfway gives 50. Animation 10 sets the sounds
								// volume, any other the music volume.
								if (Indicators.getSpriteAnimationId(Variables.firstSprite) == 10) {
									Variables.global_intCloud[0] = (int) (829440000L
											* (Indicators.getSpritePositionX(Variables.firstSprite)
											+ 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L
											- Variables.firstSprite.NumProp[0])
											/ ((long) Variables.firstSprite.NumProp[1] - Variables.firstSprite.NumProp[0]) / 2880L);
									Configuration.setSoundsVolume(Variables.global_intCloud[0] / 2880);
								} else {
									Variables.global_intCloud[1] = (int) (829440000L
											* (Indicators.getSpritePositionX(Variables.firstSprite)
											+ 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L
											- Variables.firstSprite.NumProp[0])
											/ ((long) Variables.firstSprite.NumProp[1] - Variables.firstSprite.NumProp[0]) / 2880L);
									Configuration.setMusicVolume(Variables.global_intCloud[1] / 2880);
								}
							}
							break;
						case 138:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// The same state test as the group 138 global rule. A press that
								// passes shows animation 34 and plays a sound.
								if ((long) Variables.firstSprite.NumProp[1] == Variables.global_intVolatile[19]
										&& Variables.firstSprite.NumProp[2] == 2880L
										|| (long) Variables.firstSprite.NumProp[6] == Variables.global_intVolatile[19]
										&& Variables.firstSprite.NumProp[2] == -2880L) {
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 34);
									Actions.playSoundAction(10, 139, 0, false);
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if ((long) Variables.firstSprite.NumProp[1] == Variables.global_intVolatile[19]
										&& Variables.firstSprite.NumProp[2] == 2880L
										|| (long) Variables.firstSprite.NumProp[6] == Variables.global_intVolatile[19]
										&& Variables.firstSprite.NumProp[2] == -2880L) {
									// NumProp[4] equal to 2880 selects global_intVolatile[23] for
									// group 45's NumProp[11], otherwise global_intVolatile[22].
									// _initMoveLevelObjects__45 is called after that, so it sees
									// the new value.
									if (Variables.firstSprite.NumProp[4] == 2880L) {
										siter = GameManager.groupsArray[45].linkIterator();
										while (siter.hasNext()) {
											BasicSprite localSpr_local_iter = siter.next();
											if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
												Variables.groupElementIndex = localSpr_local_iter;
												Variables.groupElementIndex.NumProp[11] = Variables.global_intVolatile[23];
											}
										}
									} else {
										siter = GameManager.groupsArray[45].linkIterator();
										while (siter.hasNext()) {
											BasicSprite localSpr__local_iter = siter.next();
											if (GameManager.isVisibleToLogic(localSpr__local_iter)) {
												Variables.groupElementIndex = localSpr__local_iter;
												Variables.groupElementIndex.NumProp[11] = Variables.global_intVolatile[22];
											}
										}
									}
									siter = GameManager.groupsArray[45].linkIterator();
									while (siter.hasNext()) {
										BasicSprite localSpr_local_iter = siter.next();
										if (GameManager.isVisibleToLogic(localSpr_local_iter)) {
											Variables.groupElementIndex = localSpr_local_iter;
											CustomEventHandler._initMoveLevelObjects__45(Variables.groupElementIndex);
										}
									}
								}
							}
							break;
						case 143:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// Acts when the first linked sprite's NumProp[2] equals
								// global_intVolatile[19] (0 when there is no link). Linked sprites
								// get _levelPressed__140, this sprite's NumProp[2] becomes 2880,
								// and then linked sprites get _select__140.
								if ((Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0L
										: Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[2])
										== Variables.global_intVolatile[19]) {
									BasicSprite currentElement = Variables.groupElementIndex;
									SpriteCollection linkedSprites = Variables.firstSprite.InstProp[1];
									siter = linkedSprites.getSpriteIterator();
									while (siter.hasNext()) {
										Variables.groupElementIndex = siter.next();
										if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
											CustomEventHandler._levelPressed__140(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = currentElement;
									Variables.firstSprite.NumProp[2] = 2880;
									currentElement = Variables.groupElementIndex;
									siter = Variables.firstSprite.InstProp[1].getSpriteIterator();
									while (siter.hasNext()) {
										Variables.groupElementIndex = siter.next();
										if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
											CustomEventHandler._select__140(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = currentElement;
									Actions.playSoundAction(10, 139, 0, false);
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// A release over the sprite moves to the level when both this
								// sprite and its first link hold global_intVolatile[19].
								// NumProp[2] is changed before the callbacks and before the global
								// group 143 rule runs.
								if ((long) Variables.firstSprite.NumProp[2] == Variables.global_intVolatile[19]
										&& (Variables.firstSprite.InstProp[1].retrieveFirstSprite() == null ? 0L
										: Variables.firstSprite.InstProp[1].retrieveFirstSprite().NumProp[2])
										== Variables.global_intVolatile[19]) {
									Variables.firstSprite.NumProp[2] = Variables.global_intVolatile[20];
									BasicSprite currentElement = Variables.groupElementIndex;
									SpriteCollection linkedSprites = Variables.firstSprite.InstProp[1];
									siter = linkedSprites.getSpriteIterator();
									while (siter.hasNext()) {
										Variables.groupElementIndex = siter.next();
										if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
											CustomEventHandler._moveToLevel__140(Variables.groupElementIndex);
										}
									}
									Variables.groupElementIndex = currentElement;
								}
							}
							break;
						case 189:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								// A press flips NumProp[0] from global_intVolatile[20] to [19] and
								// shows animation 68. The release flips it back after _act__189,
								// so a release with no matching press does nothing.
								if ((long) Variables.firstSprite.NumProp[0] == Variables.global_intVolatile[20]) {
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 68);
									Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[19];
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if ((long) Variables.firstSprite.NumProp[0] == Variables.global_intVolatile[19]) {
									CustomEventHandler._act__189(Variables.firstSprite);
									Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[20];
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 20);
								}
							}
							break;
						case 190:
							if (touchEvent == TOUCH_EVENT_STARTED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if ((long) Variables.firstSprite.NumProp[0] == Variables.global_intVolatile[20]) {
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 68);
									Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[19];
								}
							}
							if (touchEvent == TOUCH_EVENT_ENDED && __fingerId == 2880) {
								final int __ObjectTouchX = __worldTouchX - Indicators.getSpritePositionX(Variables.firstSprite);
								final int __ObjectTouchY = __worldTouchY - Indicators.getSpritePositionY(Variables.firstSprite);
								Variables.localIndicators.put(OBJECT_TOUCH_X_LOCAL_INDICATOR, __ObjectTouchX / 2880);
								Variables.localIndicators.put(OBJECT_TOUCH_Y_LOCAL_INDICATOR, __ObjectTouchY / 2880);
								if ((long) Variables.firstSprite.NumProp[0] == Variables.global_intVolatile[19]) {
									CustomEventHandler._act__190(Variables.firstSprite);
									Variables.firstSprite.NumProp[0] = Variables.global_intVolatile[20];
									Actions.setAnimationSequence(myManager, Variables.firstSprite, 20);
								}
							}
							break;
						// From here on, each group passes its listed event types, from any finger,
						// to a SubFunctions_2 method with the same point and finger id.
						case 199:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod12(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 200:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod10(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod11(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 201:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod13(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 204:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod14(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 206:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod15(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 208:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod16(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod17(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 210:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod18(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod19(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 211:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod21(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 213:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod22(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 215:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod23(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 227:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod29(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 228:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod30(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 229:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod32(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 259:
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod34(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						case 264:
							if (touchEvent == TOUCH_EVENT_STARTED) {
								SubFunctions_2.__partialMethod36(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							if (touchEvent == TOUCH_EVENT_ENDED) {
								SubFunctions_2.__partialMethod37(__screenTouchX, __screenTouchY, __worldTouchX, __worldTouchY, __fingerId);
							}
							break;
						default:
							break;
					}
				}
			}
			Variables.localIndicators.clear();
		}

		/**
		 * Finds which sprite the fired event belongs to. A start is offered to the front-most
		 * touchable sprite under the finger, both as a press and as a drag grab. A move reaches
		 * only the current drag target, as DRAGGED. An end first drops any drag target and is then
		 * offered the same way as a start.
		 */
		private void handleLocalEvents(final int touchEvent) {
			FixedPointZCollection sprites = myManager.mySprites;
			int flagsToTest = 0;

			if (touchEvent == TOUCH_EVENT_STARTED) {
				flagsToTest = TOUCH_EVENT_STARTED | TOUCH_EVENT_DRAGGED;
			} else if (touchEvent == TOUCH_EVENT_MOVED) {
				// A drag target whose UID has changed, or that is dying, is forgotten instead of
				// dragged.
				if (mySpriteToDrop != null) {
					if (mySpriteToDropUid != mySpriteToDrop.myUID || mySpriteToDrop.IsDying) {
						mySpriteToDrop = null;
					} else {
						dispatchLocalEvent(mySpriteToDrop, TOUCH_EVENT_DRAGGED);
					}
				}
			} else if (touchEvent == TOUCH_EVENT_ENDED) {
				// The drop is sent before the end test, so a dragged sprite that is still under
				// the finger receives DROPPED and then ENDED.
				dispatchDroppedEvent();
				flagsToTest = TOUCH_EVENT_ENDED;
			}

			if (flagsToTest != 0) {
				// Front to back, so the topmost sprite gets the first chance.
				GenericIterator<BasicSprite> iter = sprites.frontToBackIterator();

				while (iter.hasNext()) {
					BasicSprite bs = iter.next();
					PhysicalSprite ps = bs.myPhysicalSprite;
					// Sprites that are invisible, off screen, dying or without a physical body can
					// neither receive the touch nor block it.
					if (ps == null || bs.IsDying || !ps.IsVisible || !ps.isVisibleOnScreen()) {
						continue;
					}

					int spriteTouchFlags = getTouchFlags(bs);
					// The upper half marks which events need pixel-level collision. For example,
					// flags 0x00010001 accept starts and test them pixel by pixel.
					int accuracyFlags = spriteTouchFlags >> 16;
					spriteTouchFlags = spriteTouchFlags & ALL_TOUCH_EVENTS;

					// Sprites whose groups have no touch flags are transparent, and the loop goes
					// on to the sprite behind.
					if (spriteTouchFlags == 0) {
						continue;
					}

					int spriteFlagToTest = spriteTouchFlags & flagsToTest;

					// Resets the collision cache, so the press and drag tests on this sprite share
					// one box or pixel result.
					setSpriteForCollisionTest(ps);

					boolean isTouchHandled = false;
					if (touchEvent == TOUCH_EVENT_STARTED) {
						// A hit marks the touch as handled even when this sprite does not accept
						// starts, so sprites behind it never see this touch.
						if (checkCollision(accuracyFlags & TOUCH_EVENT_STARTED)) {
							if ((spriteFlagToTest & TOUCH_EVENT_STARTED) != 0) {
								dispatchLocalEvent(bs, TOUCH_EVENT_STARTED);
								flagsToTest &= ~TOUCH_EVENT_STARTED;
							}

							isTouchHandled = true;
						}

						// A drag is grabbed only if no finger is already dragging this sprite.
						if (checkCollision(accuracyFlags & TOUCH_EVENT_DRAGGED) && !isSpriteDragged(bs)) {
							if ((spriteFlagToTest & TOUCH_EVENT_DRAGGED) != 0) {
								flagsToTest &= ~TOUCH_EVENT_DRAGGED;
								setDraggedObject(bs);
							}

							isTouchHandled = true;
						}
					} else if (touchEvent == TOUCH_EVENT_MOVED) {
						// moves only reach the dragged sprite, handled above
					} else if (touchEvent == TOUCH_EVENT_ENDED) {
						if (checkCollision(accuracyFlags & TOUCH_EVENT_ENDED)) {
							if ((spriteFlagToTest & TOUCH_EVENT_ENDED) != 0) {
								dispatchLocalEvent(bs, TOUCH_EVENT_ENDED);
								flagsToTest &= ~TOUCH_EVENT_ENDED;
							}

							isTouchHandled = true;
						}
					}

					// Only the first sprite hit takes part. doneIterating reports the early exit
					// to the collection before the loop is left.
					if (isTouchHandled) {
						sprites.doneIterating();
						break;
					}
				}
			}

			// Clears the tested sprite so no reference to it outlives this call.
			setSpriteForCollisionTest(null);
		}

		/**
		 * Tests the touch against myPhysicalSpriteToTest and caches each kind of result for the
		 * current sprite. Accuracy 0 selects a box test of the cursor circle against the sprite's
		 * LogicalBox. Any other value selects a pixel test using the cursor sprite. A sprite must
		 * be set first, and pixel tests also need the cursor sprite built by initPointerChecker.
		 */
		private boolean checkCollision(int accuracy) {
			boolean pixelLevel = (accuracy != 0);
			boolean result = true;
			if (!pixelLevel) {
				if ((myCheckedFlags & COLLISION_BOX) != 0) {
					result = ((myCheckedCollisionResults & COLLISION_BOX) != 0);
				} else {
					if (myPhysicalSpriteToTest.IsStatic) {
						// Static sprites are tested in screen space, so they are hit at the same
						// screen spot wherever the viewport is.
						myCursorCircle.Center.assign(myTouchX, myTouchY);
					} else {
						myCursorCircle.Center.assign(myTouchX + AbstractCanvas.WorldspaceViewport.Location.X, myTouchY + AbstractCanvas.WorldspaceViewport.Location.Y);
					}
					result = myPhysicalSpriteToTest.LogicalBox.collidesWith(myCursorCircle);
					// The box result is stored even when it misses, so a second box test on this
					// sprite reuses it.
					myCheckedFlags |= COLLISION_BOX;
					if (result) {
						myCheckedCollisionResults |= COLLISION_BOX;
					}
				}
			} else {
				if ((myCheckedFlags & COLLISION_PIXEL) != 0) {
					result = ((myCheckedCollisionResults & COLLISION_PIXEL) != 0);
				} else {
					myCheckedCollisionResults |= COLLISION_PIXEL;
					// Subtracting the half sizes centres the cursor sprite on the world touch
					// point.
					myCursorSprite.setPositionPrecise(myWorldTouchX - myHalfTouchWidth, myWorldTouchY - myHalfTouchHeight);
					result = myPhysicalSpriteToTest.pixelLevelCollidesWith(myCursorSprite);
					if (result) {
						myCheckedCollisionResults |= COLLISION_PIXEL;
					}
				}
			}

			return result;
		}

		/**
		 * Sends DROPPED to the drag target only if it is still the same live sprite, then forgets
		 * it. Setting the UID to -1 stops isSpriteDragged from matching it.
		 */
		private void dispatchDroppedEvent() {
			if (mySpriteToDrop != null && mySpriteToDrop.myUID == mySpriteToDropUid && !mySpriteToDrop.IsDying) {
				dispatchLocalEvent(mySpriteToDrop, TOUCH_EVENT_DROPPED);
				mySpriteToDrop = null;
				mySpriteToDropUid = -1;
			}
		}

		/**
		 * Same lookup as the outer getTouchFlags.
		 */
		private int getTouchFlags(BasicSprite bs) {
			int index = bs.myGroups[0] - 11;
			return index < SPRITE_TOUCH_FLAGS.length && index >= 0 ? SPRITE_TOUCH_FLAGS[index] : 0;
		}

		/**
		 * Records the UID at grab time, so later checks can tell whether the object still carries
		 * the same sprite.
		 */
		private void setDraggedObject(BasicSprite bs) {
			mySpriteToDrop = bs;
			if (bs != null) {
				mySpriteToDropUid = bs.myUID;
			}
		}

		/**
		 * Cached results belong to one sprite, so changing the sprite always zeroes both masks.
		 */
		private void setSpriteForCollisionTest(PhysicalSprite ps) {
			myPhysicalSpriteToTest = ps;
			myCheckedCollisionResults = myCheckedFlags = 0;
		}

		/**
		 * Queues one raw touch, merging it into the last queued entry where possible so the
		 * five-slot buffer fills slowly. A start is queued after nothing or after an end, a start
		 * right after a start is merged as a move, and a start after a move is ignored. Moves and
		 * ends are ignored when nothing has been queued yet.
		 */
		public void pushTouchEvent(int x, int y, int touchType) {
			synchronized (mSyncObject) {
				long currTime = System.currentTimeMillis();
				long timeSinceLast = currTime - mLastTouchTime;
				mLastTouchTime = currTime;

				// Input is refused in pause-flush mode, and also while more than one sequence is
				// queued and the last queued event is an end, until update has consumed one of
				// them.
				if ((mPendingSequences > 1 && mPreviousTouchEvent != null && mPreviousTouchEvent.Type == TOUCH_EVENT_ENDED) || mPauseFlushMode) {
					return;
				}

				if (touchType == TOUCH_EVENT_STARTED) {
					if (mPreviousTouchEvent == null) {
						internalPushNewEvent(x, y, touchType);
					} else if (mPreviousTouchEvent.Type == TOUCH_EVENT_ENDED) {
						internalPushNewEvent(x, y, touchType);
					} else if (mPreviousTouchEvent.Type == TOUCH_EVENT_STARTED) {
						internalPushMergableEvent(x, y, TOUCH_EVENT_MOVED, false);
					}
				} else if (mPreviousTouchEvent != null) {
					if (touchType == TOUCH_EVENT_MOVED) {
						// a move far away from the previous point ends the current sequence and starts a new one
						if (mPreviousTouchEvent.Type <= TOUCH_EVENT_MOVED) {
							// For example, with 1 entry pending there are 3 free slots. A far move
							// then turns the pending start or move into an end at its own point
							// and queues a start at the new point.
							int slotsRemaining = MAX_TOUCH_EVENTS - mPendingTouchEvents;
							// getDistanceFromEventInDip returns a squared distance, so 57600 is
							// compared against dx*dx + dy*dy.
							if (slotsRemaining >= MAX_TOUCH_EVENTS_PER_SEQUENCE && getDistanceFromEventInDip(x, y, mPreviousTouchEvent) > 57600) {
								internalPushMergableEvent(mPreviousTouchEvent.X, mPreviousTouchEvent.Y, TOUCH_EVENT_ENDED, true);
								internalPushNewEvent(x, y, TOUCH_EVENT_STARTED);
							} else if (mPreviousTouchEvent.Type == TOUCH_EVENT_MOVED) {
								// Consecutive moves collapse into one entry holding the latest
								// point. A move after a start gets its own entry, so the start is
								// kept.
								internalPushMergableEvent(x, y, touchType, false);
							} else {
								internalPushNewEvent(x, y, TOUCH_EVENT_MOVED);
							}
						} else if (mPreviousTouchEvent.Type == TOUCH_EVENT_ENDED) {
							if (mPreviousTouchEvent.Type == TOUCH_EVENT_MOVED) {
								internalPushMergableEvent(x, y, touchType, false);
							} else {
								// After an end, the move is queued as its own MOVED entry.
								internalPushNewEvent(x, y, TOUCH_EVENT_MOVED);
							}
						}
					} else if (touchType == TOUCH_EVENT_ENDED && mPreviousTouchEvent.Type < TOUCH_EVENT_ENDED) {
						// An end is queued only after a start or a move; an end arriving first, or
						// after another end, is dropped.
						internalPushNewEvent(x, y, TOUCH_EVENT_ENDED);
					}
				}
			}
		}

		/**
		 * Squared distance in dip between a raw point and a queued event. Each axis is converted
		 * with Defines.toDip before squaring.
		 */
		private int getDistanceFromEventInDip(int x, int y, TouchEvent event) {
			int deltaX = Defines.toDip(SuperMath.abs(event.X - x));
			int deltaY = Defines.toDip(SuperMath.abs(event.Y - y));
			return deltaX * deltaX + deltaY * deltaY;
		}

		/**
		 * Claims the next ring slot and reuses the TouchEvent in it. Queuing a start also raises
		 * the pending sequence count.
		 */
		private void internalPushNewEvent(int x, int y, int touchType) {
			myLastTouchX = x;
			myLastTouchY = y;

			mCurrentTouchEventWriteIndex = (mCurrentTouchEventWriteIndex + 1) % mTouchEventBuffer.length;
			mPreviousTouchEvent = mTouchEventBuffer[mCurrentTouchEventWriteIndex];
			mPreviousTouchEvent.set(x, y, touchType);
			// mCurrentSequenceStartEvent keeps the point where the latest queued sequence began.
			if (touchType == TOUCH_EVENT_STARTED) {
				mCurrentSequenceStartEvent.X = x;
				mCurrentSequenceStartEvent.Y = y;
			}

			mPendingTouchEvents++;
			if (touchType == TOUCH_EVENT_STARTED) {
				mPendingSequences++;
			}
		}

		/**
		 * Rewrites the last queued entry only while it is still unread (mPendingTouchEvents > 0).
		 * Once it has been popped it may be mLastHandledEvent, so a new entry is pushed instead.
		 * The type changes only when forceTypeOverride is set, so a merged start stays a start at
		 * the new point, and the sequence start point moves with it.
		 */
		private void internalPushMergableEvent(int x, int y, int touchType, boolean forceTypeOverride) {
			if (mPendingTouchEvents > 0) {
				mPreviousTouchEvent.X = x;
				mPreviousTouchEvent.Y = y;
				if (forceTypeOverride) {
					mPreviousTouchEvent.Type = touchType;
				}
				if (mPreviousTouchEvent.Type == TOUCH_EVENT_STARTED) {
					mCurrentSequenceStartEvent.X = mPreviousTouchEvent.X;
					mCurrentSequenceStartEvent.Y = mPreviousTouchEvent.Y;
				}
			} else {
				internalPushNewEvent(x, y, touchType);
			}
		}

		/**
		 * Takes the oldest entry, and popping an end closes one queued sequence. The lock is
		 * re-entrant, so update can call this while already holding mSyncObject.
		 */
		private TouchEvent popPendingEvent() {
			synchronized (mSyncObject) {
				if (mPendingTouchEvents == 0) {
					return null;
				}

				mCurrentTouchEventReadIndex = (mCurrentTouchEventReadIndex + 1) % mTouchEventBuffer.length;
				TouchEvent pendingEvent = mTouchEventBuffer[mCurrentTouchEventReadIndex];
				mPendingTouchEvents--;
				if (pendingEvent.Type == TOUCH_EVENT_ENDED) {
					mPendingSequences--;
				}

				return mTouchEventBuffer[mCurrentTouchEventReadIndex];
			}
		}

		/**
		 * Five reusable entries; both ring indices wrap modulo this length.
		 */
		private TouchEvent mTouchEventBuffer[] = new TouchEvent[5]; // should be MAX_TOUCH_EVENTS + 1
		private TouchEvent mCurrentSequenceStartEvent = new TouchEvent();
	}
}
