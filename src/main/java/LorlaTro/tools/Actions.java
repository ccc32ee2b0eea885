/*
 * Static entry points that the game logic calls to change sprites, the current room and the
 * platform. Most forward straight to a sprite's PhysicalSprite, the GameManager or the shared
 * BasicCanvas.Canvas, some after converting units. Actions that take a PooledString give it back
 * to its pool once they have read it, so callers must not use it afterwards.
 */
package LorlaTro.tools;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.events.TimerEventHandler;

import com.mominis.platform.Platform;
import com.mominis.support.MemorySupport;
import com.mominis.support.PooledString;

/**
 * The actions the game logic performs on instances, the room and the platform.
 * Positions, sizes, speeds and scales are in 2880 units; times are in milliseconds.
 */
public final class Actions {

	/**
	 * The class has only static methods and is never instantiated.
	 */
	private Actions() {
	}

	// ---------------------------------------------------------------------------------------
	// Motion
	// ---------------------------------------------------------------------------------------

	public static void setPosition(BasicSprite sprite, int x, int y) {
		sprite.myPhysicalSprite.setPositionPrecise(x, y);
	}

	public static void setPositionX(BasicSprite sprite, int x) {
		final PhysicalSprite ps = sprite.myPhysicalSprite;
		ps.setPositionPrecise(x, ps.getLogicalY());
	}

	public static void setPositionY(BasicSprite sprite, int y) {
		final PhysicalSprite ps = sprite.myPhysicalSprite;
		ps.setPositionPrecise(ps.getLogicalX(), y);
	}

	/**
	 * Moves the sprite to depth z, in the overlay list or the normal one. The manager re-sorts it
	 * by the new z, so the z is set first.
	 */
	public static void setPositionZ(GameManager manager, BasicSprite sprite, int z, boolean overlay) {
		sprite.myPhysicalSprite.PositionZ = z;
		manager.replaceSpriteInSortedList(sprite, overlay);
	}

	public static void move(BasicSprite sprite, int dx, int dy) {
		// A relative move in 2880 units: a dx of 2880 shifts the sprite one pixel.
		sprite.myPhysicalSprite.movePrecise(dx, dy);
	}

	/** Velocities are in 2880 units per second, accelerations per second squared. */
	public static void setVelocity(BasicSprite sprite, int vx, int vy) {
		sprite.myPhysicalSprite.XVelocity = vx;
		sprite.myPhysicalSprite.YVelocity = vy;
	}

	public static void setVelocityX(BasicSprite sprite, int vx) {
		sprite.myPhysicalSprite.XVelocity = vx;
	}

	public static void setVelocityY(BasicSprite sprite, int vy) {
		sprite.myPhysicalSprite.YVelocity = vy;
	}

	public static void setAcceleration(BasicSprite sprite, int ax, int ay) {
		sprite.myPhysicalSprite.XAcceleration = ax;
		sprite.myPhysicalSprite.YAcceleration = ay;
	}

	public static void setAccelerationX(BasicSprite sprite, int ax) {
		sprite.myPhysicalSprite.XAcceleration = ax;
	}

	public static void setAccelerationY(BasicSprite sprite, int ay) {
		sprite.myPhysicalSprite.YAcceleration = ay;
	}

	public static void setAngularVelocity(BasicSprite sprite, int velocity) {
		sprite.myPhysicalSprite.AngularVelocity = velocity;
	}

	/**
	 * Scales are in percent (288000 is 100%); the box keeps them 2880-based. A negative scale
	 * mirrors the sprite.
	 */
	public static void setScale(BasicSprite sprite, int scaleX, int scaleY) {
		// Integer division by 100. 288000 becomes 2880 (full size), 144000 becomes 1440 (half
		// size), and -288000 mirrors at full size. Any remainder below 100 is dropped.
		sprite.myPhysicalSprite.LogicalBox.ScaleX = scaleX / 100;
		sprite.myPhysicalSprite.LogicalBox.ScaleY = scaleY / 100;
	}

	/** In percent per second, as the sprite steps its scale. */
	public static void setScaleSpeed(BasicSprite sprite, int speedX, int speedY) {
		sprite.myPhysicalSprite.XScaleSpeed = speedX;
		sprite.myPhysicalSprite.YScaleSpeed = speedY;
	}

	public static void setScaleAcceleration(BasicSprite sprite, int accelerationX, int accelerationY) {
		sprite.myPhysicalSprite.XScaleAcceleration = accelerationX;
		sprite.myPhysicalSprite.YScaleAcceleration = accelerationY;
	}

	public static void setVisibility(BasicSprite sprite, boolean visible) {
		sprite.myPhysicalSprite.IsVisible = visible;
	}

	/**
	 * Channels are 0 to 255 in 2880 units. When gradual, the sprite moves its tint there over
	 * duration, which comes in 2880 units of milliseconds; otherwise the tint is set at once.
	 */
	public static void setTint(BasicSprite sprite, int red, int green, int blue, int alpha, boolean gradual, long duration) {
		// Dividing by 2880 gives milliseconds, so 2880000 becomes 1000. A gradual request shorter
		// than 2880 units becomes 0 and is applied at once, the same as gradual false.
		sprite.setTint(red, green, blue, alpha, gradual ? duration / 2880 : 0);
	}

	// ---------------------------------------------------------------------------------------
	// Animation and life cycle
	// ---------------------------------------------------------------------------------------

	public static void setAnimationSequence(GameManager manager, BasicSprite sprite, int sequence) {
		// Loops the sequence and can always be interrupted. The run-once variant below passes the
		// caller's interruptible flag instead.
		manager.setAnimation(sprite, sequence, false, true);
	}

	public static void setAnimationSequenceRunOnce(GameManager manager, BasicSprite sprite, int sequence, boolean interruptible) {
		manager.setAnimation(sprite, sequence, true, interruptible);
	}

	/**
	 * Removes an instance at the end of the logic pass. With runDestroyEvents its groups' destroy
	 * events run first (afterLogicRun flushes the destroy queue before the removal queue).
	 */
	public static void destroySpriteDrawing(GameManager manager, BasicSprite sprite, boolean runDestroyEvents) {
		// Destroy events are queued only on request; the removal is always queued.
		if (runDestroyEvents) {
			manager.addToDestroyedEventQueue(sprite);
		}
		manager.addToRemoveQueue(sprite);
	}

	/**
	 * Schedules timer taskId for the sprite in time milliseconds. The task waits in
	 * myTimedTasksToAdd until afterLogicRun hands it to the timer handler, which drops a pending
	 * task with the same sprite and id, so scheduling again replaces the timer.
	 */
	public static void addTimedTask(int taskId, BasicSprite sprite, int time, boolean guaranteePrecision) {
		// The pooled descriptor may still hold values from an earlier use, so all four fields are
		// overwritten before it is queued.
		final TimerEventHandler.TaskDesc task = TimerEventHandler.TaskPool.get();
		task.Sprite = sprite;
		task.TaskId = taskId;
		task.Time = time;
		task.GuaranteePrecision = guaranteePrecision;
		BasicCanvas.Canvas.myTimedTasksToAdd.pushBack(task);
	}

	/**
	 * The manager applies the request on its next update, where the timers and the touches follow
	 * the freeze or thaw.
	 */
	public static void freezeAll(boolean freeze) {
		// Only records the request. A second call before the next update overwrites the first.
		GameManager.getInstance().FreezeState = freeze ? GameManager.FREEZE_FREEZING : GameManager.FREEZE_THAWING;
	}

	// ---------------------------------------------------------------------------------------
	// Room
	// ---------------------------------------------------------------------------------------

	/** The canvas runs the loading room and then the room itself. */
	public static void setLevelAction(int levelIndex) {
		BasicCanvas.Canvas.changeLevel(levelIndex);
	}

	/** The size comes in pixels; the room keeps it in 2880 units like the world positions. */
	public static void setRoomSizeAction(int width, int height) {
		// Example: a room of 320 by 480 pixels becomes 921600 by 1382400 units.
		BasicCanvas.Canvas.myCurrentRoomLogicalWidth = width * 2880;
		BasicCanvas.Canvas.myCurrentRoomLogicalHeight = height * 2880;
	}

	public static void setBackgroundColor(int color) {
		BasicCanvas.Canvas.myCurrentBackColor = color;
	}

	public static void setWorldPositionX(GameManager manager, int x) {
		manager.setWorldPositionX(x);
	}

	public static void setWorldPositionY(GameManager manager, int y) {
		manager.setWorldPositionY(y);
	}

	public static void setScoreAction(int score) {
		BasicCanvas.setScore(score);
	}

	// ---------------------------------------------------------------------------------------
	// Platform
	// ---------------------------------------------------------------------------------------

	public static void preloadSoundAction(int soundId, int category) {
		Platform.getFactory().getResourceManager().preloadSound(soundId, category);
	}

	/**
	 * Category 0 is sounds and 1 is music, as for the category volumes. The source names the
	 * instance kind that plays the sound; the resource manager needs only the sound itself.
	 */
	public static void playSoundAction(int soundId, int source, int category, boolean loop) {
		Platform.getFactory().getResourceManager().playSound(soundId, category, loop);
	}

	public static void openUrlAction(PooledString url) {
		// The text is read before the release. The PooledString goes back to its pool here, so the
		// caller must not touch it after this call.
		Platform.getFactory().openUrl(url.toString());
		MemorySupport.release(url);
	}

	public static void reportAnalyticsPageView(PooledString page) {
		// Same ownership as openUrlAction: the page string is released once it has been reported.
		Platform.getFactory().getAnalytics().reportGameAnalyticsPageView(page.toString());
		MemorySupport.release(page);
	}

	/** Scripts run in the platform's script ignition; without one there is no script to run. */
	public static void executeScriptAction(String scriptName) {
	}

	/** The canvas ends its loop once the frame is over. */
	public static void exitGame() {
		BasicCanvas.Canvas.onExitGame();
	}

	/**
	 * The platform offers no game to promote, so the sprite keeps its own art and has no
	 * promotion id or address (see Indicators.getPromotionId).
	 */
	public static void setCrossPromotionSkin(BasicSprite sprite) {
	}

	/**
	 * Reads cloud slot index under the key it is pushed with (its name, "@", the version). Where
	 * the platform has no value the slot keeps its default or the value stored locally.
	 */
	public static void retrieveCloudValue(int index, int version) {
		// Builds the key in a pooled builder. For example, name coins with version 3 gives
		// coins@3. The builder is released once its text has been taken.
		final PooledString key = MemorySupport.Strings.get().append(Variables.CloudVarNames[index]).append("@").append(version);
		// The slot's current value is passed as the fallback, so a missing cloud value leaves the
		// slot unchanged.
		Variables.global_intCloud[index] = Platform.getFactory().getPlayscape().getCloudValue(key.toString(),
				Variables.global_intCloud[index]);
		MemorySupport.release(key);
	}
}
