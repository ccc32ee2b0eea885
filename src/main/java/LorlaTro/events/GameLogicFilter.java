/*
 * Two overloads let a caller ask the same question for one sprite or for a group number.
 */
package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Decides whether game logic may run for an instance or for a whole group this frame.
 */
public interface GameLogicFilter {

	boolean canRunLogic(BasicSprite sprite);

	boolean canRunLogic(int group);
}
