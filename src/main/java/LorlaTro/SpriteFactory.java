/*
 * Three ways to make a sprite of a given type: animatable with a start animation, drawn on the
 * canvas only, or as a controller. Each returns the new BasicSprite.
 */
package LorlaTro;

import LorlaTro.tools.BasicSprite;

/**
 * Creates the instances of a sprite type and appends them to the game manager.
 */
public interface SpriteFactory {

	BasicSprite createAnimatableSprite(int spriteType, int xPos, int yPos, int zPos, boolean truePos, int startup, boolean isLoad);

	BasicSprite createCanvasOnlySprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions);

	BasicSprite createController(int type, boolean addInitActions);
}
