/*
 * Static, read-only accessors that the game logic calls for sprite motion and boxes, the viewport,
 * the room clock, calendar fields, random draws and platform facts. Nearly all of them return
 * 2880-unit fixed point. Sprite readings go through the sprite's PhysicalSprite, and screen
 * readings go through AbstractCanvas.WorldspaceViewport. Calendar fields and elapsed time are
 * scaled by 2880 here. The only state is the random generator and one fraction slot, which links a
 * genRandomPrecision call to the getRandomSlotRounded call that follows it.
 */
package LorlaTro.tools;

import java.util.Calendar;
import java.util.Random;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;

import com.mominis.platform.Platform;

/**
 * The readings the game logic takes of instances, the room, the clock and the platform.
 * Values are in 2880 units unless noted.
 */
public final class Indicators {

	/**
	 * Created without a seed, so the draws differ from run to run.
	 */
	private static final Random myRandom = new Random();

	/**
	 * The part below a whole unit of the last value drawn into each random slot. The logic adds
	 * getRandomSlotRounded to genRandomPrecision, so the sum is the draw rounded to a whole unit.
	 */
	private static final int[] myRandomSlotFractions = new int[1];

	private Indicators() {
	}

	public static int getSpritePositionX(BasicSprite sprite) {
		return sprite.myPhysicalSprite.getLogicalX();
	}

	public static int getSpritePositionY(BasicSprite sprite) {
		return sprite.myPhysicalSprite.getLogicalY();
	}

	public static int getSpritePositionZ(BasicSprite sprite) {
		return sprite.myPhysicalSprite.PositionZ;
	}

	/**
	 * The scaled size, positive also when mirrored: a mirrored sprite reaches back from its
	 * position by this much.
	 */
	public static int getSpriteWidth(BasicSprite sprite) {
		// Example: a box 100 wide at scale -2880 reports -100 from getLogicalWidth and 100 here.
		return Math.abs(sprite.myPhysicalSprite.getLogicalWidth());
	}

	public static int getSpriteHeight(BasicSprite sprite) {
		return Math.abs(sprite.myPhysicalSprite.getLogicalHeight());
	}

	public static int getSpriteVelocityX(BasicSprite sprite) {
		return sprite.myPhysicalSprite.XVelocity;
	}

	public static int getSpriteVelocityY(BasicSprite sprite) {
		return sprite.myPhysicalSprite.YVelocity;
	}

	public static int getSpriteAccelerationY(BasicSprite sprite) {
		return sprite.myPhysicalSprite.YAcceleration;
	}

	/** The corner of the box around the scaled and rotated sprite. */
	public static int getSpriteAABBX(BasicSprite sprite) {
		// getAABB hands back a shared box, so its field is read at once rather than the box being
		// kept.
		return sprite.myPhysicalSprite.getAABB().Location.X;
	}

	public static int getSpriteAABBY(BasicSprite sprite) {
		return sprite.myPhysicalSprite.getAABB().Location.Y;
	}

	/** The sequence the art is playing, as setAnimationSequence names it. */
	public static int getSpriteAnimationId(BasicSprite sprite) {
		return sprite.myPhysicalSprite.myMovableSprite.getCurrentAnimation();
	}

	/** The screen's logical size, which the viewport keeps. */
	public static int getCanvasWidth(BasicCanvas canvas) {
		return AbstractCanvas.WorldspaceViewport.Size.Width;
	}

	public static int getCanvasHeight(BasicCanvas canvas) {
		return AbstractCanvas.WorldspaceViewport.Size.Height;
	}

	/** The world scroll: the room position at the screen's top-left corner. */
	public static int getScreenPositionX() {
		return AbstractCanvas.WorldspaceViewport.Location.X;
	}

	public static int getScreenPositionY() {
		return AbstractCanvas.WorldspaceViewport.Location.Y;
	}

	/** The canvas counts milliseconds in the room; the logic reads them in 2880 units. */
	public static int getTotalTimeElapsed(BasicCanvas canvas) {
		// The product is taken in long. 1500 ms gives 4,320,000, and the int result holds elapsed
		// times up to 745,654 ms.
		return (int) ((long) canvas.myTotalTimeElapsed * 2880);
	}

	public static int genRandomPrecision(int slot, long max) {
		// min defaults to 0, so the draw runs from 0 toward max.
		return genRandomPrecision(slot, 0L, max);
	}

	/**
	 * Draws a value between min and max and returns its whole units; the rest stays in the slot
	 * for getRandomSlotRounded. Example: a draw of 4000 returns 2880 and keeps 1120.
	 */
	public static int genRandomPrecision(int slot, long min, long max) {
		// nextDouble lies in [0, 1), so the value runs from min up to, but short of, max, and the
		// long cast truncates toward zero.
		final long value = min + (long) (myRandom.nextDouble() * (max - min));
		// floorDiv rounds toward negative infinity, so the kept fraction is never negative: -1000
		// gives a whole part of -2880 and a fraction of 1880.
		final long whole = Math.floorDiv(value, 2880L) * 2880L;
		// Only slot 0 exists; any other slot throws ArrayIndexOutOfBoundsException.
		myRandomSlotFractions[slot] = (int) (value - whole);
		return (int) whole;
	}

	/** 2880 when the rest of the slot's last draw is half a unit or more, else 0. */
	public static int getRandomSlotRounded(int slot) {
		// Example: a draw of 4000 keeps 1120, below 1440, so this gives 0 and the rounded draw is
		// 2880. A draw of 4400 keeps 1520, so this gives 2880 and the sum is 5760.
		return myRandomSlotFractions[slot] >= 1440 ? 2880 : 0;
	}

	public static int getCalendarDayOfMonth() {
		// A fresh Calendar on each call reads the device's current time and zone; day 15 returns
		// 43200.
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) * 2880;
	}

	public static int getCalendarHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 2880;
	}

	public static int getCalendarMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE) * 2880;
	}

	public static int getCalendarSecond() {
		return Calendar.getInstance().get(Calendar.SECOND) * 2880;
	}

	/** This platform is neither of them. */
	public static int isIOS() {
		return 0;
	}

	public static int isAmazon() {
		return 0;
	}

	public static int getInterstitialLoaded() {
		// Asks the platform's ads service on every call and maps its answer to fixed-point true
		// (2880) or false (0).
		return Platform.getFactory().getAds().isInterstitialLoaded() ? 2880 : 0;
	}

	public static String getGameId() {
		return "LorlaTro";
	}

	/** No promotion is ever set on a sprite here (Actions.setCrossPromotionSkin). */
	public static String getPromotionId(BasicSprite sprite) {
		return "";
	}

	public static String getPromotionUrl(BasicSprite sprite) {
		return "";
	}
}
