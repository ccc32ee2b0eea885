/*
 * Holds in-app purchase results until the game can react to them, and keeps them in platform
 * storage so they survive a restart. Results enter through addToQueue, which pushes them on the
 * delayed list and appends a record to the stored blob; the constructor rebuilds that list from
 * the blob. Each update drains the dispatch list and runs the sprite actions for a remove_ads
 * result. It then removes handled results from storage and swaps the two lists, so newly added
 * results are dispatched on a later update.
 */
package LorlaTro.events;

import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.mominis.billing.Price;
import com.mominis.billing.PriceCache;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.PurchaseResultList;
import com.mominis.support.MemorySupport;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PurchaseDoneEventHandler implements IUpdatable
{
	/**
	 * Pairs a purchase outcome code with a product id and has no setters; the id is marked in the
	 * constant pool on construction and released by destructor.
	 */
	public static class PurchaseResult
	{
		/**
		 * Outcome codes; each stored record holds the state as an int, so changing these values
		 * breaks matching against results already in storage.
		 */
		public static final int STATE_FAILED = 0;
		public static final int STATE_SUCCESS = 1;
		public static final int STATE_CANCELED = 2;
		public static final int STATE_ALREADY_PURCHASED = 3;

		private int mState;
		private String mGameProductId;

		public PurchaseResult(int state, String gameProductId)
		{
			mState = state;
			mGameProductId = gameProductId;
			MemorySupport.markInConstPool(mGameProductId);
		}

		private void destructor()
		{
			MemorySupport.release(mGameProductId);
		}

		public final int getState()
		{
			return mState;
		}

		public final String getProductId()
		{
			return mGameProductId;
		}

	}

	/**
	 * Storage key of the persisted blob: a run of records, each a 4-byte big-endian id length,
	 * that many ISO-8859-1 id bytes and a 4-byte state.
	 */
	private static String PURCHASE_QUEUE_KEY = "persistentPurchaseQueue";

	/**
	 * New results land in mDelayedQueue; update drains mToDispatch and then swaps the two.
	 * mDelayedQueue is also the lock for adding and for storage edits.
	 */
	private PurchaseResultList mDelayedQueue = new PurchaseResultList(1);
	private PurchaseResultList mToDispatch = new PurchaseResultList(1);
	/**
	 * Filled through cachePrice; read only when a successful remove_ads purchase is reported to
	 * analytics.
	 */
	private PriceCache mPriceCache = new PriceCache();

	public PurchaseDoneEventHandler()
	{
		// Reloads results stored by an earlier run without writing them to storage a second time.
		restoreQueueFromPersistentQueue();
	}

	@Override
	public void update(long timeElapsed)
	{
		GameManager.getInstance();
		int i;
		// Size is read once, items are popped from the back and re-pushed at the front, so each
		// result present at the start is examined once per pass and the oldest goes first.
		int size = mToDispatch.getSize();
		for (i = 0; i < size; i++)
		{
			boolean handledEvent = false;
			PurchaseResult result = mToDispatch.popBack();

			// if purchase(remove_ads) is successful
			if (result.getState() == PurchaseResult.STATE_SUCCESS && result.getProductId().equals("remove_ads"))
			{
				boolean actionPerformed = false;

				// A result counts as handled only if at least one sprite in group 221 is visible
				// to logic. Each such sprite gets the handler call, and each state has its own
				// value, stored in customEventArgs under "result" and also passed directly: 2880,
				// 5760, 8640 or 11520 for success, failure, already purchased or cancelled.
				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[221].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						CustomEventHandler.customEventArgs.put("result", 2880L);
						CustomEventHandler._on_result__221(Variables.firstSprite, 2880L);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
					// The success report appends the analytics text of the price cached for this
					// product.
					Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("remove_ads"+"/"+"BuyProductResult"+"/"+"Success"+mPriceCache.getPrice(result.getProductId()).getAnalyticsReport());
				}
			}
			// if purchase(remove_ads) has failed
			if (result.getState() == PurchaseResult.STATE_FAILED && result.getProductId().equals("remove_ads"))
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[221].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						CustomEventHandler.customEventArgs.put("result", 5760L);
						CustomEventHandler._on_result__221(Variables.firstSprite, 5760L);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
					Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("remove_ads"+"/"+"BuyProductResult"+"/"+"Failed");
				}
			}
			// if remove_ads was already purchased
			if (result.getState() == PurchaseResult.STATE_ALREADY_PURCHASED && result.getProductId().equals("remove_ads"))
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[221].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						CustomEventHandler.customEventArgs.put("result", 8640L);
						CustomEventHandler._on_result__221(Variables.firstSprite, 8640L);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
					Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("remove_ads"+"/"+"BuyProductResult"+"/"+"Already_purchased");
				}
			}
			// if purchase(remove_ads) is cancelled
			if (result.getState() == PurchaseResult.STATE_CANCELED && result.getProductId().equals("remove_ads"))
			{
				boolean actionPerformed = false;

				BasicSpriteLinkIterator spriteIterator = GameManager.groupsArray[221].linkIterator();
				while (spriteIterator.hasNext())
				{
					BasicSprite sprite = spriteIterator.next();
					if (GameManager.isVisibleToLogic(sprite, false))
					{
						Variables.firstSprite = sprite;
						actionPerformed = true;

						CustomEventHandler.customEventArgs.put("result", 11520L);
						CustomEventHandler._on_result__221(Variables.firstSprite, 11520L);
					}
				}

				if (actionPerformed)
				{
					handledEvent = true;
					Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("remove_ads"+"/"+"BuyProductResult"+"/"+"Cancelled");
				}
			}

			// if no event handler was called, push the received parameters back
			if (!handledEvent)
			{
				// Kept for a later pass, for example when no group 221 sprite was visible yet; its
				// stored record stays too.
				mToDispatch.pushFront(result);
			}
			else
			{
				synchronized (mDelayedQueue)
				{
					// Drops one matching stored record before the object is released, so a restart
					// does not replay a result already acted on.
					removeFromPersistentQueue(result);
				}
				MemorySupport.release(result);
			}
		}

		// Results added since this pass started become the next dispatch list, while the ones just
		// re-queued wait in the delayed list and are retried two updates later.
		synchronized (mDelayedQueue)
		{
			PurchaseResultList temp = mDelayedQueue;
			mDelayedQueue = mToDispatch;
			mToDispatch = temp;
		}
	}


	public void cachePrice(String productId, Price price)
	{
		mPriceCache.cachePrice(productId, price);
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

	public void addToQueue(PurchaseResult result)
	{
		addToQueue(result, true);
	}

	/**
	 * Restoring from storage passes false, since the record is already stored.
	 */
	public void addToQueue(PurchaseResult result, boolean storePersistently)
	{
		synchronized (mDelayedQueue)
		{
			mDelayedQueue.pushFront(result);
			if (storePersistently) pushToPersistentQueue(result);
		}
	}

	public int getDelayQueueSize()
	{
		return mDelayedQueue.getSize();
	}

	public int getDispatchQueueSize()
	{
		return mToDispatch.getSize();
	}

	private void pushToPersistentQueue(PurchaseResult result)
	{
		ByteBuffer ser;
		if (Platform.getFactory().getStorage().propertyExists(PURCHASE_QUEUE_KEY))
		{
			byte[] queueData = Platform.getFactory().getStorage().getProperty(PURCHASE_QUEUE_KEY);
			// If the key exists but its data comes back null, storage is left unchanged and this
			// result is not stored.
			if (queueData == null) return;
			// Room for the old blob plus one record. For example, remove_ads (10 chars) adds 4 +
			// 10 + 4 = 18 bytes. String length matches the byte count because ISO-8859-1 writes
			// one byte per char.
			ser = ByteBuffer.allocate(queueData.length + 4 + result.getProductId().length() + 4);

			ser.put(queueData);
			MemorySupport.release(queueData);
		}
		else
			ser = ByteBuffer.allocate(result.getProductId().length() + 4 + 4);

		ser.putInt(result.getProductId().length());
		byte[] productStringBytes;
		try
		{
			productStringBytes = result.getProductId().getBytes("ISO8859_1");
		}
		catch (IOException e)
		{
			// UnsupportedEncodingException is an IOException; on it nothing is written.
			return;
		}
		ser.put(productStringBytes);
		MemorySupport.release(productStringBytes);
		ser.putInt(result.getState());

		// position() is the count of bytes written; rewinding to 0 lets get copy exactly that
		// many. The cast makes the call bind to Buffer.position(int).
		int bufferSize = ser.position();
		((Buffer) ser).position(0);
		byte[] newQueueData = new byte[bufferSize];
		ser.get(newQueueData);
		MemorySupport.release(ser);

		try
		{
			// A write failure is ignored: the result stays queued in memory but is not kept across
			// a restart.
			Platform.getFactory().getStorage().setProperty(PURCHASE_QUEUE_KEY, newQueueData);
		}
		catch (IOException e)
		{ }

		MemorySupport.release(newQueueData);
	}

	/**
	 * Rewrites the stored blob without the first record whose id and state both equal the
	 * result's. Later duplicates survive, so two stored remove_ads/SUCCESS records become one.
	 */
	private void removeFromPersistentQueue(PurchaseResult purchaseResult)
	{
		if (Platform.getFactory().getStorage().propertyExists(PURCHASE_QUEUE_KEY))
		{
			// get the old data and set the new set
			byte[] queueData = Platform.getFactory().getStorage().getProperty(PURCHASE_QUEUE_KEY);
			// The rewritten blob can only shrink, so the old length is enough room.
			ByteBuffer newQueue = ByteBuffer.allocate(queueData.length);

			// iterate with the key
			ByteBuffer oldQueue = ByteBuffer.wrap(queueData);
			boolean removedFirstResult = false;

			while (oldQueue.hasRemaining())
			{
				int currentProductIdLength = oldQueue.getInt();
				byte[] productIdData = new byte[currentProductIdLength];
				oldQueue.get(productIdData);

				String productId = new String(productIdData);
				MemorySupport.release(productIdData);

				int productState = oldQueue.getInt();
				boolean isSamePurchase = (productId.equals(purchaseResult.mGameProductId) && productState == purchaseResult.mState);

				// if it's the same key object with the same state -> then we have to remove
				if (!removedFirstResult && isSamePurchase)
				{
					removedFirstResult = true;
				}
				else
				{
					// add to the new Queue or copy to new queue
					newQueue.putInt(productId.length());

					byte[] productIdBytes;
					try
					{
						productIdBytes = productId.getBytes("ISO8859_1");
					}
					catch (IOException e)
					{
						// On an encoding failure the stored blob is left as it was.
						MemorySupport.release(newQueue);
						MemorySupport.release(oldQueue);
						MemorySupport.release(queueData);
						return;
					}
					newQueue.put(productIdBytes);
					newQueue.putInt(productState);

					MemorySupport.release(productId);
					MemorySupport.release(productIdBytes);
				}
			}

			// set the new property
			int newBufferSize = newQueue.position();
			((Buffer) newQueue).position(0);
			byte[] newQueueData = new byte[newBufferSize];
			newQueue.get(newQueueData);
			try
			{
				Platform.getFactory().getStorage().setProperty(PURCHASE_QUEUE_KEY, newQueueData);
			}
			catch (IOException e)
			{ }

			// release memory, all the data has been used
			MemorySupport.release(newQueue);
			MemorySupport.release(oldQueue);
			MemorySupport.release(queueData);
			MemorySupport.release(newQueueData);
		}
	}

	/**
	 * Parses the blob with the same record layout and re-queues each result in stored order.
	 */
	private void restoreQueueFromPersistentQueue()
	{
		if (Platform.getFactory().getStorage().propertyExists(PURCHASE_QUEUE_KEY))
		{
			byte[] queueData = Platform.getFactory().getStorage().getProperty(PURCHASE_QUEUE_KEY);
			ByteBuffer ser = ByteBuffer.wrap(queueData);
			while (ser.hasRemaining())
			{
				int currentProductIdLength = ser.getInt();
				byte[] productIdData = new byte[currentProductIdLength];
				ser.get(productIdData);

				String productId = new String(productIdData);
				int productState = ser.getInt();
				MemorySupport.release(productIdData);

				// add to the real queue
				addToQueue(new PurchaseResult(productState, productId), false);
			}
			MemorySupport.release(queueData);
			MemorySupport.release(ser);
		}
	}
}
