/*
 * Pooled sprite body that keeps its geometry in an OrientedBox and advances velocity,
 * acceleration, scale and rotation from the elapsed milliseconds on each update. Collision code
 * asks for hitboxes through getHitboxIterator, getHitboxId and getHitbox, which always hand back
 * the whole logical box. Drawing maps the bounding box through the viewport and the Defines ratios
 * to pixels. initPhysicalSprite must run after each pool take to set size, pivot, art and a fresh
 * hitbox id. The iterator and the bounding box are single shared objects per sprite, so each must
 * be used up before the next request.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;

import com.mominis.render.Graphics;
import com.mominis.render.MovableSprite;
import com.mominis.support.IPoolable;

/**
 * The drawn, moving part of a sprite: its logical box in the world (or on the screen when
 * static), its motion, its art (myMovableSprite, none for a canvas-only sprite) and its canvas
 * items. Positions, sizes and speeds are in 2880 units; speeds are per second.
 */
public final class PhysicalSprite implements IPoolable {

	/** Resolution of the hitboxes that are the sprite's canvas items. */
	public static final int RESOLUTION_CANVAS = 1;

	/** Colour of the placeholder frame the blank art is drawn as. */
	private static final int PLACEHOLDER_COLOR = 0x808080;

	/** Box hitbox ids count down from -1, so they never meet the canvas items' ids. */
	private static int sLastHitboxId = 0;

	public final OrientedBox LogicalBox = new OrientedBox();
	/**
	 * Null for a canvas-only sprite; paint draws the placeholder frame only when this is set.
	 */
	public MovableSprite myMovableSprite;
	public CanvasManager myCanvasManager;
	public boolean IsVisible = true;
	/** A static sprite is placed in screen coordinates and does not scroll with the world. */
	public boolean IsStatic;
	/** Which z-order list of the game manager holds the sprite. */
	public boolean myIsOverlay;
	/** Drawing order: higher is nearer the front. */
	public int PositionZ;

	public int XVelocity;
	public int YVelocity;
	public int XAcceleration;
	public int YAcceleration;
	/** Scale speeds are in percent (288000 is 100%) per second, as Actions.setScaleSpeed takes them. */
	public int XScaleSpeed;
	public int YScaleSpeed;
	public int XScaleAcceleration;
	public int YScaleAcceleration;
	/** Degrees (2880 units) per second. */
	public int AngularVelocity;

	/**
	 * Negative, taken from sLastHitboxId and renewed by every initPhysicalSprite.
	 */
	private int myHitboxId;
	/**
	 * Reused by every getHitboxIterator call, so two iterations over one sprite cannot run at the
	 * same time.
	 */
	private final HitboxIndexIterator myHitboxIterator = new HitboxIndexIterator();

	public PhysicalSprite() {
	}

	/**
	 * The logical box is width by height with the rotation pivot at pivotX, pivotY from its
	 * top-left corner. The canvas manager draws the sprite's texts; null for none.
	 */
	public void initPhysicalSprite(MovableSprite movableSprite, int width, int height, int pivotX, int pivotY,
			CanvasManager canvasManager, boolean isStatic) {
		myMovableSprite = movableSprite;
		myCanvasManager = canvasManager;
		IsStatic = isStatic;
		IsVisible = true;
		LogicalBox.Size.assign(width, height);
		LogicalBox.Pivot.assign(pivotX, pivotY);
		// Pre-decrement: the first sprite gets -1 and the next -2. resetToNew leaves the id as it
		// is.
		myHitboxId = --sLastHitboxId;
	}

	public int getLogicalX() {
		return LogicalBox.Location.X;
	}

	public int getLogicalY() {
		return LogicalBox.Location.Y;
	}

	/** The scaled width; negative when the sprite is mirrored. */
	public int getLogicalWidth() {
		// Widened to long so width times scale cannot overflow: width 288000 at scale -5760 gives
		// -576000.
		return (int) ((long) LogicalBox.Size.Width * LogicalBox.ScaleX / 2880);
	}

	public int getLogicalHeight() {
		return (int) ((long) LogicalBox.Size.Height * LogicalBox.ScaleY / 2880);
	}

	/** The box that bounds the scaled and rotated sprite. Shared: valid until the next call. */
	public AlignedBox getAABB() {
		return LogicalBox.getBoundingAABB();
	}

	public void movePrecise(int dx, int dy) {
		LogicalBox.Location.X += dx;
		LogicalBox.Location.Y += dy;
	}

	public void setPositionPrecise(int x, int y) {
		LogicalBox.Location.assign(x, y);
	}

	/** One step of motion: velocity and acceleration, scale speed and acceleration, rotation. */
	public void update(long elapsed) {
		// Constant acceleration over the step: x += v*t + a*t*t/2, then v += a*t.
		final long halfSquare = elapsed * elapsed / 2;
		// Velocity is per second and elapsed is in milliseconds, hence the division by 1000. The
		// acceleration term divides by 1000 once more because t squared is in ms squared. Example:
		// v=2880 with t=500 moves 1440.
		movePrecise((int) ((XVelocity * elapsed + XAcceleration * halfSquare / 1000) / 1000),
				(int) ((YVelocity * elapsed + YAcceleration * halfSquare / 1000) / 1000));
		// Truncates on each step: a=2880 over 16 ms adds 46.
		XVelocity += (int) (XAcceleration * elapsed / 1000);
		YVelocity += (int) (YAcceleration * elapsed / 1000);

		// Scale speeds are in percent: a hundredth of them is the change of the 2880-based scale.
		LogicalBox.ScaleX += (int) ((XScaleSpeed * elapsed + XScaleAcceleration * halfSquare / 1000) / 100000);
		LogicalBox.ScaleY += (int) ((YScaleSpeed * elapsed + YScaleAcceleration * halfSquare / 1000) / 100000);
		XScaleSpeed += (int) (XScaleAcceleration * elapsed / 1000);
		YScaleSpeed += (int) (YScaleAcceleration * elapsed / 1000);

		if (AngularVelocity != 0) {
			// The remainder keeps the angle within one turn. Java's % keeps the sign, so a
			// negative spin gives angles down to just above -1036800. With no spin, the angle is
			// left untouched.
			LogicalBox.Angle = (int) ((LogicalBox.Angle + AngularVelocity * elapsed / 1000) % (360 * 2880));
		}
	}

	/** Whether any part of the sprite is inside the screen. */
	public boolean isVisibleOnScreen() {
		// A static sprite's box is in screen coordinates, so it is shifted by the viewport origin
		// into world coordinates before the overlap test.
		final AlignedBox screen = AbstractCanvas.WorldspaceViewport;
		final int offsetX = IsStatic ? screen.Location.X : 0;
		final int offsetY = IsStatic ? screen.Location.Y : 0;
		final AlignedBox box = getAABB();
		// min and max put the edges in order for a mirrored box whose size is negative.
		final int left = Math.min(box.Location.X, box.getRight()) + offsetX;
		final int right = Math.max(box.Location.X, box.getRight()) + offsetX;
		final int top = Math.min(box.Location.Y, box.getBottom()) + offsetY;
		final int bottom = Math.max(box.Location.Y, box.getBottom()) + offsetY;
		// A sprite whose right edge lies exactly on the screen's left edge counts as visible; one
		// whose left edge lies exactly on the screen's right edge does not.
		return right >= screen.Location.X && left < screen.getRight()
				&& bottom >= screen.Location.Y && top < screen.getBottom();
	}

	/**
	 * The id of a hitbox, unique among the sprites of the room: a canvas item's own id, else the
	 * sprite box's.
	 */
	public int getHitboxId(int resolution, int hitboxIndex) {
		// With canvas items, each index names an item with its own id; otherwise every index
		// shares the sprite's single negative id.
		if (resolution == RESOLUTION_CANVAS && myCanvasManager != null) {
			return myCanvasManager.getItemId(hitboxIndex);
		}
		return myHitboxId;
	}

	/**
	 * The hitbox indices to test: the given one, or every hitbox of the resolution when the index
	 * is negative. The blank art has one box per sprite; canvas items have one each.
	 */
	public HitboxIndexIterator getHitboxIterator(int resolution, int hitboxIndex) {
		// A sprite without a canvas manager, or asked at another resolution, has exactly one
		// hitbox.
		int count = 1;
		if (resolution == RESOLUTION_CANVAS && myCanvasManager != null) {
			count = myCanvasManager.getItemCount();
		}
		if (hitboxIndex >= 0) {
			// A given index is used as is, without a check against count.
			myHitboxIterator.reset(hitboxIndex, hitboxIndex + 1);
		} else {
			myHitboxIterator.reset(0, count);
		}
		return myHitboxIterator;
	}

	/**
	 * Fills box with the hitbox. Without art every hitbox covers the whole logical box.
	 */
	public OrientedBox getHitbox(OrientedBox box, int hitboxId, int hitboxIndex) {
		// Copies the whole logical box, scale and angle included, so the caller gets an
		// independent box it may change.
		box.assign(LogicalBox);
		return box;
	}

	/** The blank art is opaque over its whole box, so its pixels meet where the boxes do. */
	public boolean pixelLevelCollidesWith(PhysicalSprite other) {
		// An invisible sprite never collides at pixel level.
		return IsVisible && other.IsVisible && LogicalBox.collidesWith(other.LogicalBox);
	}

	/** Draws the blank art as a frame around the sprite's box, and the canvas items' texts. */
	public void paint(Graphics g) {
		if (!IsVisible) {
			return;
		}
		final AlignedBox box = getAABB();
		// Static sprites are already in screen coordinates, so no scroll is subtracted.
		final int viewX = IsStatic ? 0 : AbstractCanvas.WorldspaceViewport.Location.X;
		final int viewY = IsStatic ? 0 : AbstractCanvas.WorldspaceViewport.Location.Y;
		// Logical units become pixels by dividing by the ratios: at 2880, a corner at 28800 with
		// the view at 0 lands on pixel 10.
		final int x = (int) ((Math.min(box.Location.X, box.getRight()) - viewX) / Defines.InternalToLogicalWidthRatio);
		final int y = (int) ((Math.min(box.Location.Y, box.getBottom()) - viewY) / Defines.InternalToLogicalHeightRatio);
		final int width = (int) (Math.abs(box.Size.Width) / Defines.InternalToLogicalWidthRatio);
		final int height = (int) (Math.abs(box.Size.Height) / Defines.InternalToLogicalHeightRatio);
		if (null != myMovableSprite) {
			g.setColor(PLACEHOLDER_COLOR);
			g.drawRect(x, y, width, height);
		}
		// Canvas items are drawn at the box's top-left pixel whether or not there is art.
		if (null != myCanvasManager) {
			myCanvasManager.paint(g, x, y);
		}
	}

	/**
	 * The sprite is being removed. myMovableSprite stays set: GameManager recycles it after this.
	 */
	public void dispose() {
		myCanvasManager = null;
	}

	@Override
	public void resetToNew() {
		myMovableSprite = null;
		myCanvasManager = null;
		IsVisible = true;
		IsStatic = false;
		myIsOverlay = false;
		PositionZ = 0;
		LogicalBox.Location.assign(0, 0);
		LogicalBox.ScaleX = 2880;
		LogicalBox.ScaleY = 2880;
		LogicalBox.Angle = 0;
		XVelocity = 0;
		YVelocity = 0;
		XAcceleration = 0;
		YAcceleration = 0;
		XScaleSpeed = 0;
		YScaleSpeed = 0;
		XScaleAcceleration = 0;
		YScaleAcceleration = 0;
		AngularVelocity = 0;
	}

	/** Walks a range of hitbox indices. */
	public static final class HitboxIndexIterator {
		private int myNext;
		private int myEnd;

		void reset(int first, int end) {
			myNext = first;
			myEnd = end;
		}

		public boolean hasNext() {
			return myNext < myEnd;
		}

		public int next() {
			return myNext++;
		}
	}
}
