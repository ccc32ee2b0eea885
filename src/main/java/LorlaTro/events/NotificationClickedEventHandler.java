package LorlaTro.events;

import LorlaTro.tools.IUpdatable;

/**
 * The platform reports that the game was opened from one of its notifications through
 * requestNotificationClicked. The report is latched and taken in the next update, like a back press.
 * No group of the game has a notification rule, so taking it calls no sprite.
 */
public class NotificationClickedEventHandler implements IUpdatable
{
	private boolean mEventRequested;

	public NotificationClickedEventHandler() {}

	public void requestNotificationClicked()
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
