/*
 * Stores a box as location, unscaled size, pivot, scale and angle, and derives everything else on
 * demand. corners() rotates the four scaled corners about the scaled pivot into a shared array,
 * and getBoundingAABB reduces them to a shared AlignedBox. collidesWith runs separating-axis tests
 * on two corner sets, or a clamped distance test against a circle. The corner array and the
 * bounding box are overwritten by each call, so results must be read before the next call on the
 * same box.
 */
package LorlaTro.tools.collision;

/**
 * A box that can be scaled and rotated: the logical shape of a sprite. It is scaled from its
 * top-left corner (Location) and then rotated about its pivot.
 */
public final class OrientedBox {

	/**
	 * Turns 2880 units per degree straight into radians: 259200 gives pi/2.
	 */
	private static final double RADIANS_PER_UNIT = Math.PI / 180 / 2880;

	/** Top-left corner of the box before rotation. */
	public final Point Location = new Point();
	/** Unscaled size. */
	public final Size Size = new Size();
	/** Offset of the rotation centre from Location, unscaled. */
	public final Point Pivot = new Point();
	/** 2880 is the natural size; a negative scale mirrors the box. */
	public int ScaleX = 2880;
	public int ScaleY = 2880;
	/** Rotation in 2880 units per degree. */
	public int Angle;

	private final AlignedBox myBoundingBox = new AlignedBox();
	/** Corners x0 y0 .. x3 y3 in order around the box, filled by corners(). */
	private final double[] myCorners = new double[8];

	/**
	 * Copies values, not the Point and Size objects, so the two boxes stay independent.
	 */
	public OrientedBox assign(OrientedBox other) {
		Location.assign(other.Location.X, other.Location.Y);
		Size.assign(other.Size.Width, other.Size.Height);
		Pivot.assign(other.Pivot.X, other.Pivot.Y);
		ScaleX = other.ScaleX;
		ScaleY = other.ScaleY;
		Angle = other.Angle;
		return this;
	}

	private double scaledWidth() {
		return (double) Size.Width * ScaleX / 2880;
	}

	private double scaledHeight() {
		return (double) Size.Height * ScaleY / 2880;
	}

	private boolean isRotated() {
		// Any whole number of turns, negative ones included, counts as unrotated.
		return Angle % (360 * 2880) != 0;
	}

	private double[] corners() {
		final double width = scaledWidth();
		final double height = scaledHeight();
		// The pivot is scaled with the box, so a mirrored box turns about its mirrored pivot.
		final double pivotX = Location.X + (double) Pivot.X * ScaleX / 2880;
		final double pivotY = Location.Y + (double) Pivot.Y * ScaleY / 2880;
		final double cos = Math.cos(Angle * RADIANS_PER_UNIT);
		final double sin = Math.sin(Angle * RADIANS_PER_UNIT);
		for (int i = 0; i < 4; i++) {
			// Corners in order: top-left, top-right, bottom-right, bottom-left.
			final double dx = Location.X + ((i == 1 || i == 2) ? width : 0) - pivotX;
			// dx and dy are each corner's offset from the pivot. Example: unrotated, with width
			// 100 and pivot 0, corner 1 stays at Location.X + 100.
			final double dy = Location.Y + ((i >= 2) ? height : 0) - pivotY;
			// 2D rotation about the pivot; with Y pointing down on screen, a positive angle turns
			// clockwise.
			myCorners[2 * i] = pivotX + dx * cos - dy * sin;
			myCorners[2 * i + 1] = pivotY + dx * sin + dy * cos;
		}
		return myCorners;
	}

	/**
	 * The axis-aligned box around this one. Unrotated, it keeps the sign of the scale, so a
	 * mirrored box has a negative size. Shared: valid until the next call.
	 */
	public AlignedBox getBoundingAABB() {
		if (!isRotated()) {
			// Fast path with no trigonometry; the int casts truncate the scaled size.
			return myBoundingBox.set(Location.X, Location.Y, (int) scaledWidth(), (int) scaledHeight());
		}
		final double[] c = corners();
		double minX = c[0], maxX = c[0], minY = c[1], maxY = c[1];
		for (int i = 1; i < 4; i++) {
			minX = Math.min(minX, c[2 * i]);
			maxX = Math.max(maxX, c[2 * i]);
			minY = Math.min(minY, c[2 * i + 1]);
			maxY = Math.max(maxY, c[2 * i + 1]);
		}
		// The casts truncate toward zero, so edges can shift by less than one unit.
		return myBoundingBox.set((int) minX, (int) minY, (int) (maxX - minX), (int) (maxY - minY));
	}

	/**
	 * Separating axis test over the two edge normals of each box, and the world axes, which also
	 * part boxes of no size.
	 */
	public boolean collidesWith(OrientedBox other) {
		// Each box fills its own array, so both corner sets stay valid together.
		final double[] mine = corners();
		final double[] others = other.corners();
		// The world axes come first as a cheap early exit; then each box's two edge normals are
		// tested.
		return !separatedOn(1, 0, mine, others) && !separatedOn(0, 1, mine, others)
				&& !separatedByEdges(mine, mine, others) && !separatedByEdges(others, mine, others);
	}

	private static boolean separatedByEdges(double[] box, double[] a, double[] b) {
		// The normals of the edges from corner 0 to 1 and from 1 to 2.
		return separatedOn(box[1] - box[3], box[2] - box[0], a, b)
				|| separatedOn(box[3] - box[5], box[4] - box[2], a, b);
	}

	/** Whether the corners of a and b project onto the axis without overlapping. */
	private static boolean separatedOn(double axisX, double axisY, double[] a, double[] b) {
		// A zero axis comes from a degenerate edge and cannot separate anything.
		if (axisX == 0 && axisY == 0) {
			return false;
		}
		double minA = Double.MAX_VALUE, maxA = -Double.MAX_VALUE;
		double minB = Double.MAX_VALUE, maxB = -Double.MAX_VALUE;
		for (int i = 0; i < 4; i++) {
			final double pa = a[2 * i] * axisX + a[2 * i + 1] * axisY;
			final double pb = b[2 * i] * axisX + b[2 * i + 1] * axisY;
			minA = Math.min(minA, pa);
			maxA = Math.max(maxA, pa);
			minB = Math.min(minB, pb);
			maxB = Math.max(maxB, pb);
		}
		// Strict comparisons, so boxes that just touch count as colliding.
		return maxA < minB || maxB < minA;
	}

	/** The circle's centre is turned into the box's unrotated frame and tested against the box. */
	public boolean collidesWith(Circle circle) {
		double x = circle.Center.X;
		double y = circle.Center.Y;
		if (isRotated()) {
			// Turning the centre by -Angle about the pivot undoes the box's rotation, so the box
			// can be tested as if upright.
			final double pivotX = Location.X + (double) Pivot.X * ScaleX / 2880;
			final double pivotY = Location.Y + (double) Pivot.Y * ScaleY / 2880;
			final double cos = Math.cos(-Angle * RADIANS_PER_UNIT);
			final double sin = Math.sin(-Angle * RADIANS_PER_UNIT);
			final double dx = x - pivotX;
			final double dy = y - pivotY;
			x = pivotX + dx * cos - dy * sin;
			y = pivotY + dx * sin + dy * cos;
		}
		final double width = scaledWidth();
		final double height = scaledHeight();
		// Clamps the centre into the box's span; the min and max of the edges handle a mirrored
		// box with negative width.
		final double nearestX = Math.max(Math.min(Location.X, Location.X + width), Math.min(x, Math.max(Location.X, Location.X + width)));
		final double nearestY = Math.max(Math.min(Location.Y, Location.Y + height), Math.min(y, Math.max(Location.Y, Location.Y + height)));
		final double distX = x - nearestX;
		final double distY = y - nearestY;
		// Compared squared to avoid the root, so a centre exactly Radius away collides.
		return distX * distX + distY * distY <= (double) circle.Radius * circle.Radius;
	}
}
