package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;

import com.mominis.runtime.IntVector;

/**
 * Keys pressed and released on the canvas (AbstractCanvas.keyPressed/keyReleased call in here) are
 * queued and drained in the next update. No group of the game has a key rule, so a drained key
 * reaches no sprite; the soft keys and the back key act through the canvas itself.
 */
public class KeyPressEventHandler implements IUpdatable
{
	private static KeyPressEventHandler myInstance;

	private GameManager myManager;
	private BasicCanvas myCanvas;

	// Filled from the input thread, drained in update, hence the locks on myPressedKeys.
	private final IntVector myPressedKeys = new IntVector();
	private final IntVector myReleasedKeys = new IntVector();

	public static KeyPressEventHandler getInstance()
	{
		return myInstance;
	}

	public KeyPressEventHandler(BasicCanvas canvas, GameManager manager)
	{
		myManager = manager;
		myCanvas = canvas;
		myInstance = this;
	}

	public void keyPressed(int keyCode)
	{
		synchronized (myPressedKeys)
		{
			myPressedKeys.push(keyCode);
		}
	}

	public void keyReleased(int keyCode)
	{
		synchronized (myPressedKeys)
		{
			myReleasedKeys.push(keyCode);
		}
	}

	@Override
	public void update(long timeElapsed)
	{
		synchronized (myPressedKeys)
		{
			// No key rule exists for any group, so the keys of this frame are only consumed.
			myPressedKeys.clear();
			myReleasedKeys.clear();
		}
	}

	/**
	 * Called on a level change: keys pressed in the old room must not act in the new one.
	 */
	public void clearState()
	{
		synchronized (myPressedKeys)
		{
			myPressedKeys.clear();
			myReleasedKeys.clear();
		}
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
