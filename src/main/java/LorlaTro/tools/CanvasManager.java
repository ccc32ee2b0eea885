/*
 * A per-sprite holder of canvas item texts, parameters and colours, pooled like the sprites that
 * own it. initCanvasManager gives each item a room-wide hitbox id and records it in the static
 * map, so collisions can find the item. setText, setColor and initParams fill the per-item arrays
 * on demand, and paint draws the texts as lines. resetToNew removes its own ids from the shared
 * map. resetCanvasItemIdCount restarts the numbering and clears the map for a new room.
 */
package LorlaTro.tools;

import java.util.HashMap;

import com.mominis.render.Font;
import com.mominis.render.Graphics;
import com.mominis.render.Render;
import com.mominis.support.IPoolable;
import com.mominis.support.MemorySupport;
import com.mominis.support.PooledString;

/**
 * The canvas items drawn on a sprite: texts with their colours and parameters. The item list of
 * a sprite type comes from data.bin (one entry per item) and its parameters from initParams.
 * Every item also has a hitbox id, unique within the room, that the collision handler maps back
 * to the item through sHitboxToCanvasIndex.
 */
public final class CanvasManager implements IPoolable {

	/** Colour numbers of an item, as setColors gives them. */
	public static final int COLOR_TEXT = 0;
	public static final int COLOR_OUTLINE = 1;

	/** Hitbox id of a canvas item to the item's index on its sprite. */
	public static final HashMap<Integer, Integer> sHitboxToCanvasIndex = new HashMap<Integer, Integer>();

	/** The next hitbox id to hand out; restarts with every room. */
	private static int sCanvasItemIdCount = 0;

	private int myItemCount;
	private int[] myItemIds = new int[4];
	private String[] myTexts = new String[4];
	private int[][] myParams = new int[4][];
	/** Per item, its colours by number; a colour is the int array the logic passes. */
	private int[][][] myColors = new int[4][][];

	public CanvasManager() {
	}

	/** Called at the start of each room: the previous room's sprites are all gone. */
	public static void resetCanvasItemIdCount() {
		sCanvasItemIdCount = 0;
		sHitboxToCanvasIndex.clear();
	}

	/** The hitbox id of canvas item hitboxIndex of the sprite. */
	public static int getConcreteHitboxId(BasicSprite sprite, int hitboxIndex) {
		// Expects a sprite that has canvas items and an index below its item count.
		return sprite.myCanvasManager.myItemIds[hitboxIndex];
	}

	/** items has one entry per canvas item of the sprite type. */
	public void initCanvasManager(int[] items) {
		myItemCount = items.length;
		// An empty item list asks for index -1, which needs no room, and the item count is then 0.
		ensureItem(myItemCount - 1);
		for (int i = 0; i < myItemCount; i++) {
			// Ids come from one counter shared by every sprite in the room. Two sprites with two
			// items each get ids 0, 1 and 2, 3, and the map sends 2 and 3 to items 0 and 1.
			myItemIds[i] = sCanvasItemIdCount++;
			sHitboxToCanvasIndex.put(myItemIds[i], i);
		}
	}

	/**
	 * Makes room for the item's text, parameters and colours. The logic may name items the type's
	 * item list leaves out; they are drawn but have no hitbox.
	 */
	private void ensureItem(int item) {
		if (myTexts.length <= item) {
			// Grows all four arrays together, to at least double their size: with 4 slots, item 5
			// gives 8 and item 9 gives 10.
			final int length = Math.max(item + 1, myTexts.length * 2);
			myItemIds = java.util.Arrays.copyOf(myItemIds, length);
			myTexts = java.util.Arrays.copyOf(myTexts, length);
			myParams = java.util.Arrays.copyOf(myParams, length);
			myColors = java.util.Arrays.copyOf(myColors, length);
		}
	}

	public int getItemCount() {
		return myItemCount;
	}

	public int getItemId(int item) {
		return myItemIds[item];
	}

	/**
	 * The items' initial parameters, one row per item. Nothing changes them, so the rows of the
	 * type's table are shared.
	 */
	public void initParams(int[][] params) {
		ensureItem(params.length - 1);
		// Copies the row references, not the rows, into slots 0 onward. Items beyond params keep
		// their earlier rows.
		System.arraycopy(params, 0, myParams, 0, params.length);
	}

	/**
	 * Sets the item's text and gives the builder back to its pool. isDynamic is true for a text
	 * built from values, false for one taken from the string table.
	 */
	public void setText(int item, PooledString text, boolean isDynamic) {
		ensureItem(item);
		// The String is taken before the release, so myTexts keeps no reference into the pooled
		// builder.
		myTexts[item] = text.toString();
		MemorySupport.release(text);
	}

	/** Sets colour number which of the item. */
	public void setColor(int item, int which, int[] color) {
		ensureItem(item);
		// Grows the item's colour array to exactly which + 1 entries and keeps earlier colours.
		// Setting colour 1 first therefore leaves colour 0 null.
		if (myColors[item] == null || myColors[item].length <= which) {
			final int[][] grown = new int[which + 1][];
			if (myColors[item] != null) {
				System.arraycopy(myColors[item], 0, grown, 0, myColors[item].length);
			}
			myColors[item] = grown;
		}
		myColors[item][which] = color;
	}

	/** Sets the colours of the item's text and of its outline. */
	public void setColors(int item, int[] textColor, int[] outlineColor) {
		setColor(item, COLOR_TEXT, textColor);
		setColor(item, COLOR_OUTLINE, outlineColor);
	}

	/** Draws the texts one under the other from the top-left corner x, y of the sprite, in pixels. */
	public void paint(Graphics g, int x, int y) {
		final Font font = Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID);
		// Walks every slot rather than stopping at myItemCount, because texts may be set for items
		// past the item list. Null slots are skipped without leaving a gap, so later lines move
		// up.
		for (int i = 0; i < myTexts.length; i++) {
			if (myTexts[i] != null) {
				g.drawString(font, myTexts[i], x, y);
				y += font.getHeight();
			}
		}
	}

	@Override
	public void resetToNew() {
		for (int i = 0; i < myItemCount; i++) {
			// Only this manager's ids leave the shared map; the entries of other sprites stay.
			sHitboxToCanvasIndex.remove(myItemIds[i]);
		}
		// Texts and colours are cleared, but the ids are kept until the next initCanvasManager
		// overwrites them.
		java.util.Arrays.fill(myTexts, null);
		java.util.Arrays.fill(myColors, null);
		myItemCount = 0;
	}
}
