/*
 * A no-op updatable: every update returns at once, isFrozen is always false and setFrozen discards
 * its argument, so freezing has no effect.
 */
package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * Updated every frame with the other handlers. No group of the game has a notification rule, and
 * the platform here sends no notification, so there is nothing to dispatch.
 */
public class NotificationClickedEventHandler implements IUpdatable
{
	public NotificationClickedEventHandler() {}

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
