/*
 * Background that keeps a TiledLayer's world position and derives its screen position from the
 * viewport each time movePrecise runs, so a viewport change shows only after the next movePrecise
 * call. Painting the layer draws nothing, update does nothing, and the frozen flag is only stored
 * and then cleared by dispose.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import com.mominis.render.Graphics;

/**
 * The tiled picture drawn behind all the sprites of a room; it scrolls with the world. Its tiles
 * are blank art: every tile is empty, so the room's back colour shows through.
 */
public class TiledBackground {

	private boolean myIsFrozen;
	private final TiledLayer myTiledLayer = new TiledLayer();

	public TiledLayer getTiledLayer() {
		return myTiledLayer;
	}

	/** Blank tiles are empty, so the back colour is painted under the layer. */
	public boolean hasEmptyTiles() {
		return true;
	}

	public boolean isFrozen() {
		return myIsFrozen;
	}

	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}

	/** Blank tiles have no animation to advance. */
	public void update(long elapsed) {
	}

	/**
	 * Moves the layer in the world by dx, dy and places it on the screen against the viewport;
	 * movePrecise(0, 0) only follows the viewport.
	 */
	public void movePrecise(int dx, int dy) {
		myTiledLayer.myWorldX += dx;
		myTiledLayer.myWorldY += dy;
		// Screen position is world position minus the viewport origin: a layer at 0 with the view
		// at 5760 sits at -5760.
		myTiledLayer.myScreenX = myTiledLayer.myWorldX - AbstractCanvas.WorldspaceViewport.Location.X;
		myTiledLayer.myScreenY = myTiledLayer.myWorldY - AbstractCanvas.WorldspaceViewport.Location.Y;
	}

	/**
	 * Only the frozen flag is reset; the layer keeps its position.
	 */
	public void dispose() {
		myIsFrozen = false;
	}

	/** The grid of tiles, placed in 2880 units. */
	public static final class TiledLayer {
		private int myWorldX;
		private int myWorldY;
		private int myScreenX;
		private int myScreenY;

		/** Every tile of the blank art is empty: nothing to draw. */
		public void paint(Graphics g) {
		}
	}
}
