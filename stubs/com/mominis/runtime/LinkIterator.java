// Stand-in for the engine's runtime library (containers): walks the nodes of a linked list.
package com.mominis.runtime;

/**
 * Skips nodes unlinked while it walks and stops before nodes pushed after myLastSerial, which is
 * how a group list gives each walk the group as it was when the walk began. The node last
 * returned may be unlinked (remove()) and the walk goes on from it.
 */
abstract class LinkIterator<T, L extends Link<T, L>> implements GenericIterator<T> {
	private final LinkList<T, L> myList;
	private final boolean myReverse;
	private final int myLastSerial;
	L myCurrent = null;

	LinkIterator(LinkList<T, L> list, boolean reverse, int lastSerial) {
		myList = list;
		myReverse = reverse;
		myLastSerial = lastSerial;
	}

	private L following() {
		L link;
		if (myCurrent == null) {
			link = myReverse ? myList.myBack : myList.myFront;
		} else {
			link = myReverse ? myCurrent.prev : myCurrent.next;
		}
		while (link != null && link.object == null) {
			link = myReverse ? link.prev : link.next;
		}
		if (link != null && link.mySerial > myLastSerial) {
			return null;
		}
		return link;
	}

	@Override
	public boolean hasNext() {
		return following() != null;
	}

	@Override
	public T next() {
		myCurrent = following();
		return myCurrent.object;
	}

	/** Unlinks the node of the object the last next() returned. */
	@Override
	public void remove() {
		myList.unlink(myCurrent);
	}
}
