/*
 * A no-op updatable: update does nothing, isFrozen always answers false and setFrozen ignores its
 * value, so freezing it has no effect.
 */
package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * Updated every frame with the other handlers. No group of the game has an interstitial-ended
 * rule, and the platform here shows no interstitial, so there is nothing to dispatch.
 */
public class InterstitialEndedEventHandler implements IUpdatable
{
	public InterstitialEndedEventHandler() {}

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
