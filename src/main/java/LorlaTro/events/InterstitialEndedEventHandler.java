package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * The platform reports a closed interstitial ad through requestInterstitialEnded. The report is
 * latched and taken in the next update, like a back press. No group of the game has an
 * interstitial-ended rule, so taking it calls no sprite.
 */
public class InterstitialEndedEventHandler implements IUpdatable
{
	private boolean mEventRequested;

	public InterstitialEndedEventHandler() {}

	public void requestInterstitialEnded()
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
