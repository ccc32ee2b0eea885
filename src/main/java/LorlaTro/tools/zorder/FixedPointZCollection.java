/*
 * Keeps the drawn sprites in one list ordered by PositionZ, back to front, and walks it in either
 * direction with two reusable iterators. add finds the slot by binary search, remove by a search
 * from the end, and change is remove followed by add. Every insert or delete reports its index to
 * both iterators, so a walk in progress neither skips nor repeats a sprite, even one that removes
 * through its own iterator. doneIterating ends both walks, so later changes no longer move them.
 */
package LorlaTro.tools.zorder;

import java.util.ArrayList;

import LorlaTro.tools.BasicSprite;

import com.mominis.runtime.GenericIterator;

/**
 * The drawn sprites sorted by their z (PhysicalSprite.PositionZ, fixed point), back to front.
 * Sprites of equal z keep the order they were added in, the later one in front. The game manager
 * draws back to front; touches are tested front to back, so the sprite on top gets them first.
 */
public final class FixedPointZCollection {

	/**
	 * Index 0 is the back; a sprite at a higher index is drawn later and so lies in front.
	 */
	private final ArrayList<BasicSprite> mySprites = new ArrayList<BasicSprite>(100);
	private final ZIterator myBackToFrontIterator = new ZIterator(true);
	private final ZIterator myFrontToBackIterator = new ZIterator(false);

	/**
	 * linkIndex names the GameManagerLinks slot of the list (z order or overlay). The sprites are
	 * kept in an array here and found by a search, so the slot stays free.
	 */
	public FixedPointZCollection(int linkIndex) {
	}

	/** Placed in front of every sprite with a lower or equal z. */
	public void add(BasicSprite sprite) {
		final int z = sprite.myPhysicalSprite.PositionZ;
		// Upper-bound search: low ends at the first index whose z is greater than the new one.
		// With z values 1, 2, 2, 5 and a new z of 2, low ends at 3, so the sprite lands after both
		// 2s and before the 5.
		int low = 0;
		int high = mySprites.size();
		while (low < high) {
			// The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
			final int middle = (low + high) >>> 1;
			if (mySprites.get(middle).myPhysicalSprite.PositionZ <= z) {
				low = middle + 1;
			} else {
				high = middle;
			}
		}
		mySprites.add(low, sprite);
		// Both walks must hear of the insert before any more calls, or their next index points one
		// sprite off.
		myBackToFrontIterator.added(low);
		myFrontToBackIterator.added(low);
	}

	/** A sprite that is not in the collection is ignored. */
	public void remove(BasicSprite sprite) {
		// lastIndexOf searches from the front end of the list; if the sprite was added twice, only
		// its frontmost copy goes.
		final int index = mySprites.lastIndexOf(sprite);
		if (index >= 0) {
			mySprites.remove(index);
			myBackToFrontIterator.removed(index);
			myFrontToBackIterator.removed(index);
		}
	}

	/** Re-sorts a sprite whose z changed; it goes in front of the sprites of its new z. */
	public void change(BasicSprite sprite) {
		// A sprite not yet in the collection is simply added, since remove ignores it.
		remove(sprite);
		add(sprite);
	}

	public GenericIterator<BasicSprite> backToFrontIterator() {
		return myBackToFrontIterator.start();
	}

	public GenericIterator<BasicSprite> frontToBackIterator() {
		return myFrontToBackIterator.start();
	}

	/** A walk left before its end lets go of its place here. */
	public void doneIterating() {
		// stop sets both walks to -1, so hasNext is false and later adds and removes leave them
		// alone.
		myBackToFrontIterator.stop();
		myFrontToBackIterator.stop();
	}

	/** One walk at a time in each direction; the iterator is reused. */
	private final class ZIterator implements GenericIterator<BasicSprite> {
		private final boolean myBackToFront;
		/** Index of the sprite next() returns next; -1 or size when done. */
		private int myNext = -1;
		/**
		 * Index of the sprite next() returned last, or -1 when there is none or the list changed
		 * since, so remove() then does nothing.
		 */
		private int myLast = -1;

		ZIterator(boolean backToFront) {
			myBackToFront = backToFront;
		}

		ZIterator start() {
			// On an empty list the front-to-back walk starts at -1 and hasNext is false at once.
			myNext = myBackToFront ? 0 : mySprites.size() - 1;
			myLast = -1;
			return this;
		}

		void stop() {
			myNext = -1;
			myLast = -1;
		}

		/** Keeps the walk on its place when a sprite joins at index. */
		void added(int index) {
			// Back to front, the sprites below myNext are already visited, so an insert there
			// shifts the pending one up. Front to back, the sprites at and below myNext are still
			// ahead, so an insert at myNext also pushes the pending sprite up and the new one is
			// visited after it. The myNext >= 0 test keeps a stopped or finished front-to-back
			// walk at -1.
			if (myNext >= 0 && (index < myNext || (!myBackToFront && index == myNext))) {
				myNext++;
			}
			myLast = -1;
		}

		/** Keeps the walk on its place when the sprite at index leaves the collection. */
		void removed(int index) {
			// Back to front, removing a visited sprite below myNext shifts the pending one down;
			// removing the sprite at myNext lets its successor slide into the same index.
			if (myBackToFront && index < myNext) {
				myNext--;
			} else if (!myBackToFront && index <= myNext) {
				myNext--;
			}
			myLast = -1;
		}

		@Override
		public boolean hasNext() {
			return myNext >= 0 && myNext < mySprites.size();
		}

		@Override
		public BasicSprite next() {
			// Called with hasNext false, get throws IndexOutOfBoundsException.
			myLast = myNext;
			myNext += myBackToFront ? 1 : -1;
			return mySprites.get(myLast);
		}

		@Override
		public void remove() {
			if (myLast >= 0) {
				// Goes through the outer remove, which adjusts both walks and clears myLast, so a
				// second remove() in a row does nothing.
				FixedPointZCollection.this.remove(mySprites.get(myLast));
			}
		}
	}
}
