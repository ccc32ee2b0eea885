/*
 * Mutable circle used as the shape for OrientedBox's circle test.
 */
package LorlaTro.tools.collision;

/**
 * A circle in 2880 units.
 */
public final class Circle {

	public final Point Center = new Point();
	public int Radius;

	public Circle(int x, int y, int radius) {
		Center.assign(x, y);
		Radius = radius;
	}
}
