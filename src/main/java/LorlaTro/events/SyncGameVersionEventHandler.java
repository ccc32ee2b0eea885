/*
 * A no-op updatable: update does nothing, isFrozen answers false every time and setFrozen drops
 * its value, so the handler can't be frozen.
 */
package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * Updated every frame with the other handlers. No group of the game has a version-sync rule, and
 * the platform here syncs no game version, so there is nothing to dispatch.
 */
public class SyncGameVersionEventHandler implements IUpdatable
{
	public SyncGameVersionEventHandler() {}

	@Override
	public void update(long timeElapsed)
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
