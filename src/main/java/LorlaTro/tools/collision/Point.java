/*
 * Mutable coordinate pair; assign overwrites both fields and returns this point, so calls can
 * chain.
 */
package LorlaTro.tools.collision;

/**
 * A point in 2880 units.
 */
public final class Point {

	public int X;
	public int Y;

	public Point assign(int x, int y) {
		X = x;
		Y = y;
		return this;
	}
}
