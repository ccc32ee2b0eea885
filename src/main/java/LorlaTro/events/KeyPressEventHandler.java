/*
 * Keeps the most recently constructed handler in a static field that getInstance returns, and it
 * returns null until a handler has been built. update and clearState do nothing, isFrozen always
 * answers false and setFrozen ignores its value.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;

/**
 * Key events of the sprite groups. No group of the game has a key rule, so there is nothing to
 * dispatch or to keep: the held keys live in Defines.KeyMask, and the soft keys and the back key
 * act through the canvas itself.
 */
public class KeyPressEventHandler implements IUpdatable
{
	private static KeyPressEventHandler myInstance;

	private GameManager myManager;
	private BasicCanvas myCanvas;

	public static KeyPressEventHandler getInstance()
	{
		return myInstance;
	}

	public KeyPressEventHandler(BasicCanvas canvas, GameManager manager)
	{
		myManager = manager;
		myCanvas = canvas;
		// Each new handler replaces the static instance, so getInstance always hands out the
		// latest one.
		myInstance = this;
	}

	@Override
	public void update(long timeElapsed)
	{
	}

	/**
	 * Called on a level change; no key state is kept here.
	 */
	public void clearState()
	{
	}

	@Override
	public boolean isFrozen()
	{
		return false;
	}

	@Override
	public void setFrozen(boolean frozen)
	{
	}
}
