// Stand-in for the engine's runtime library (containers): a list of purchase results, filled at
// the front and emptied from the back.
package com.mominis.runtime;

import java.util.ArrayDeque;

import LorlaTro.events.PurchaseDoneEventHandler.PurchaseResult;

public final class PurchaseResultList {
	private final ArrayDeque<PurchaseResult> myItems;

	public PurchaseResultList(int capacity) {
		myItems = new ArrayDeque<PurchaseResult>(capacity);
	}

	public void pushFront(PurchaseResult result) {
		myItems.addFirst(result);
	}

	public PurchaseResult popBack() {
		return myItems.pollLast();
	}

	public int getSize() {
		return myItems.size();
	}
}
