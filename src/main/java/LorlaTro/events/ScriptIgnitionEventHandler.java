package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * The platform's script engine reports its events through requestScriptIgnition. The report is
 * latched and taken in the next update, like a back press. No group of the game has a script rule,
 * so taking it calls no sprite.
 */
public class ScriptIgnitionEventHandler implements IUpdatable
{
	private boolean mEventRequested;

	public ScriptIgnitionEventHandler() {}

	public void requestScriptIgnition()
	{
		mEventRequested = true;
	}

	@Override
	public void update(long timeElapsed)
	{
		// Several reports before one update count as one, and no rule acts on it.
		if (mEventRequested)
		{
			mEventRequested = false;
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
