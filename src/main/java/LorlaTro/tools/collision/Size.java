/*
 * Mutable width and height pair; assign overwrites both and returns this object, so a call can be
 * chained.
 */
package LorlaTro.tools.collision;

/**
 * A width and height in 2880 units. Either may be negative: a mirrored box extends to the left or
 * upwards from its location.
 */
public final class Size {

	public int Width;
	public int Height;

	public Size assign(int width, int height) {
		Width = width;
		Height = height;
		return this;
	}
}
