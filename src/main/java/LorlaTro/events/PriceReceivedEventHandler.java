/*
 * Both addPrice and update lock on myProductIds, so an addPrice call never lands between the two
 * appends or during a drain. The two parallel vectors therefore always have the same length when
 * update walks them.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;

import com.mominis.billing.Price;

import java.util.Vector;

/**
 * Prices the billing platform reports through addPrice are queued and, in the next update, put in
 * the purchase handler's price cache, where its analytics report of a successful purchase reads
 * them. No group of the game has a price rule, so no sprite is called.
 */
public class PriceReceivedEventHandler implements IUpdatable
{
	// Product ids and prices in arrival order; the same index of each belongs together.
	private final Vector<String> myProductIds = new Vector<String>();
	private final Vector<Price> myPrices = new Vector<Price>();

	public PriceReceivedEventHandler() {}

	public void addPrice(String productId, Price price)
	{
		// One lock guards both lists, so no index ever holds a product id without its price.
		synchronized (myProductIds)
		{
			myProductIds.addElement(productId);
			myPrices.addElement(price);
		}
	}

	@Override
	public void update(long timeElapsed)
	{
		synchronized (myProductIds)
		{
			// The size is read on each pass, but it can't change during the loop because addPrice
			// waits for the lock.
			for (int i = 0; i < myProductIds.size(); i++)
			{
				BasicCanvas.myPurchaseDoneEventHandler.cachePrice(myProductIds.elementAt(i), myPrices.elementAt(i));
			}
			// Clearing only after the loop caches each queued price exactly once; a product
			// reported twice is passed on twice, in arrival order.
			myProductIds.removeAllElements();
			myPrices.removeAllElements();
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
