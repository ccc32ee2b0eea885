/*
 * Turns the outcome of a video ad into game actions on the sprites of one group. enqueueEvent
 * appends events. Each update takes the events present at its start from the front and matches
 * state and type against six cases. It runs the matching case's actions on every visible sprite of
 * group 178 for incentivised ads, or of group 214 for the others. An event for which no sprite was
 * visible is appended again and retried on a later update; handled ones are released.
 */
package LorlaTro.events;

import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.VideoAdEndedEventQueue;
import com.mominis.support.MemorySupport;

public class VideoAdEndedEventHandler implements IUpdatable
{
	/**
	 * Pairs an ad type, INCENTIVISED or NON_INCENTIVISED, with how the ad ended; the type and
	 * state codes are separate fields even though both start at 0.
	 */
	public static class VideoAdEndedEvent
	{
		public static final int STATE_COMPLETED = 0;
		public static final int STATE_SKIPPED = 1;
		public static final int STATE_FAILED = 2;
		public static final int INCENTIVISED = 0;
		public static final int NON_INCENTIVISED = 1;

		private int mvideoType;
		private int mState;

		public VideoAdEndedEvent(int videoType, int state) { mvideoType = videoType; mState = state; }

		public int getType()
		{
			return mvideoType;
		}
		public int getState()
		{
			return mState;
		}
	}

	private VideoAdEndedEventQueue mVideoAdEventsQueue = new VideoAdEndedEventQueue(1);

	public VideoAdEndedEventHandler() {}

	public void enqueueEvent(VideoAdEndedEvent event)
	{
		mVideoAdEventsQueue.pushBack(event);
	}

	@Override
	public void update(long timeElapsed)
	{
		GameManager myManager = GameManager.getInstance();
		int i;

		// Read once, so events re-appended or enqueued during this pass wait for the next update;
		// popping from the front and appending at the back keeps their order.
		int size = mVideoAdEventsQueue.getSize();

		for (i = 0; i < size; i++)
		{
			boolean handledEvent = false;
			VideoAdEndedEvent result = mVideoAdEventsQueue.popFront();

			/* if video(Incentivised) completes */
			if (result.getState() == VideoAdEndedEvent.STATE_COMPLETED && result.getType() ==
					VideoAdEndedEvent.INCENTIVISED)
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[178].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						// The event counts as handled for any visible sprite, even when the check
						// below fails and nothing changes.
						actionPerformed = true;

						// Only a sprite whose NumProp[5] equals global_intVolatile[19] is set to
						// global_intVolatile[20] and gets the bonus-level action and prompt
						// cleanup.
						if (Variables.firstSprite.NumProp[5] == Variables.global_intVolatile[19])
						{
							Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];

							CustomEventHandler._bonus_level_set__178(Variables.firstSprite);

							// destroy level prompt
							BasicSprite savedGroupElement = Variables.groupElementIndex;
							SpriteCollection collection = Variables.firstSprite.InstProp[2];
							BasicSpriteLinkIterator collectionIterator = collection.getSpriteIterator();
							while (collectionIterator.hasNext())
							{
								Variables.groupElementIndex = collectionIterator.next();
								if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
								{
									Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
								}
							}
							Variables.groupElementIndex = savedGroupElement;
						}
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
				}
			}

			/* if video(Incentivised) fails */
			if (result.getState() == VideoAdEndedEvent.STATE_FAILED && result.getType() == VideoAdEndedEvent.INCENTIVISED)
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[178].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						// future levels available set
						Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];

						CustomEventHandler.customEventArgs.put("type", 0L);
						// Failed and skipped incentivised ads run the same layout action and
						// differ only in the type argument: 0 here, 2880 when skipped.
						CustomEventHandler._set_no_video_layout__178(Variables.firstSprite, 0L);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
				}
			}

			/* if video(Incentivised) skipped */
			if (result.getState() == VideoAdEndedEvent.STATE_SKIPPED && result.getType() == VideoAdEndedEvent.INCENTIVISED)
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[178].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						// future levels available set
						Variables.firstSprite.NumProp[5] = Variables.global_intVolatile[20];

						CustomEventHandler.customEventArgs.put("type", 2880L);
						CustomEventHandler._set_no_video_layout__178(Variables.firstSprite, 2880L);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
				}
			}

			/* if video(NON_Incentivised) completes */
			if (result.getState() == VideoAdEndedEvent.STATE_COMPLETED && result.getType() == VideoAdEndedEvent
					.NON_INCENTIVISED)
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[214].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						// start next level
						Variables.firstSprite.NumProp[9] = 0;

						// A completed non-incentivised ad runs the success action before starting
						// the level; the skipped case below starts the level without it.
						CustomEventHandler._after_displayed_success__214(Variables.firstSprite);
						CustomEventHandler._start_level__214(Variables.firstSprite);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
				}
			}

			/* if video(NON_Incentivised) skipped */
			if (result.getState() == VideoAdEndedEvent.STATE_SKIPPED && result.getType() == VideoAdEndedEvent.NON_INCENTIVISED)
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[214].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						// start next level
						Variables.firstSprite.NumProp[9] = 0;

						CustomEventHandler._start_level__214(Variables.firstSprite);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
				}
			}

			/* if video(NON_Incentivised) fails */
			if (result.getState() == VideoAdEndedEvent.STATE_FAILED && result.getType() == VideoAdEndedEvent
					.NON_INCENTIVISED)
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[214].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						// A failed non-incentivised ad clears both NumProp[5] and NumProp[9] and
						// reinitializes the sprite instead of starting a level.
						Variables.firstSprite.NumProp[5] = 0;
						Variables.firstSprite.NumProp[9] = 0;

						CustomEventHandler._initialize__214(Variables.firstSprite);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
				}
			}

			// if no event handler was called, push the received parameters back
			if (!handledEvent)
			{
				// Appended at the back and retried on the next update, for example once a group
				// sprite becomes visible to logic.
				mVideoAdEventsQueue.pushBack(result);
			}
			else
			{
				MemorySupport.release(result);
			}
		}
	}

	/**
	 * Reports never frozen, and setFrozen ignores its argument.
	 */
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
