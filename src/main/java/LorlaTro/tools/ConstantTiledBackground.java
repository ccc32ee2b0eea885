/*
 * Builds a room's background through CreateInstance, which moves the layer by zero so it takes its
 * screen place from the viewport current at that moment.
 */
package LorlaTro.tools;

/**
 * The background a room sets once when it is built and keeps unchanged.
 */
public final class ConstantTiledBackground extends TiledBackground {

	/** The room whose tiles these are. */
	private final int myRoom;

	private ConstantTiledBackground(int room) {
		myRoom = room;
	}

	/** The background of the room, placed at the world's origin. */
	public static TiledBackground CreateInstance(int room) {
		final ConstantTiledBackground background = new ConstantTiledBackground(room);
		background.movePrecise(0, 0);
		return background;
	}
}
