package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * The platform reports that the game version was synchronised through requestGameVersionSynced.
 * The report is latched and taken in the next update, like a back press. No group of the game has a
 * version-sync rule, so taking it calls no sprite.
 */
public class SyncGameVersionEventHandler implements IUpdatable
{
	private boolean mEventRequested;

	public SyncGameVersionEventHandler() {}

	public void requestGameVersionSynced()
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
