/*
 * Mutable rectangle whose set returns the box itself, so callers can fill and return it in one
 * step. The right and bottom edges are Location plus Size, so a negative size puts them left of or
 * above Location.
 */
package LorlaTro.tools.collision;

/**
 * An axis-aligned box: Location is its top-left corner and Size its extent, both in 2880 units.
 */
public final class AlignedBox {

	public final Point Location = new Point();
	public final Size Size = new Size();

	public AlignedBox() {
	}

	public AlignedBox(int x, int y, int width, int height) {
		set(x, y, width, height);
	}

	public AlignedBox set(int x, int y, int width, int height) {
		Location.assign(x, y);
		Size.assign(width, height);
		return this;
	}

	public int getRight() {
		return Location.X + Size.Width;
	}

	public int getBottom() {
		return Location.Y + Size.Height;
	}
}
