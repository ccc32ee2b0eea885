// Stand-in for the engine's runtime library (event tracking): turns "is it happening now" into
// started / occurring / ended, per key, once per update.
package com.mominis.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.function.Predicate;

import com.mominis.support.MemoryStrategy;

/**
 * getOccuringState answers 1 when the key's event begins, 2 while it goes on, 4 in the update it
 * stops, and 0 when it neither happens nor just stopped. The first question about a key in an
 * update asks isOccurring; later ones in the same update get the same answer, so an event that
 * began is "started" for the whole update. A key is kept (duplicated) while its event goes on.
 */
abstract class OccurringTracker<K> {
	static final int NONE = 0;
	static final int STARTED = 1;
	static final int OCCURRING = 2;
	static final int ENDED = 4;

	private static final class State<K> {
		final K key;
		boolean occurring;
		int state;
		int update;

		State(K key) {
			this.key = key;
		}
	}

	private final LinkedHashMap<K, State<K>> myStates = new LinkedHashMap<K, State<K>>();
	private int myUpdate = 0;
	private final Predicate<K> myOccurrence;
	private final MemoryStrategy<K> myKeyMemory;

	OccurringTracker(Predicate<K> occurrence, MemoryStrategy<K> keyMemory) {
		myOccurrence = occurrence;
		myKeyMemory = keyMemory;
	}

	/** A new update: answers are asked afresh, and events that ended in the last one are forgotten. */
	public void update(long timeElapsed) {
		myUpdate++;
		for (Iterator<State<K>> it = myStates.values().iterator(); it.hasNext();) {
			final State<K> s = it.next();
			if (!s.occurring) {
				it.remove();
				myKeyMemory.release(s.key);
			}
		}
	}

	public int getOccuringState(K key) {
		State<K> s = myStates.get(key);
		if (s != null && s.update == myUpdate) {
			return s.state;
		}
		final boolean now = myOccurrence.test(key);
		if (s == null) {
			if (!now) {
				return NONE;
			}
			s = new State<K>(myKeyMemory.duplicate(key));
			myStates.put(s.key, s);
		}
		if (now) {
			s.state = s.occurring ? OCCURRING : STARTED;
		} else {
			s.state = s.occurring ? ENDED : NONE;
		}
		s.occurring = now;
		s.update = myUpdate;
		return s.state;
	}

	/** A copy of the kept keys, so removeState may be called while they are walked. */
	public GenericIterator<K> eventKeys() {
		return new VectorIterator<K>(new ArrayList<K>(myStates.keySet()));
	}

	public void removeState(K key) {
		final State<K> s = myStates.remove(key);
		if (s != null) {
			myKeyMemory.release(s.key);
		}
	}

	public void clearStates() {
		for (State<K> s : myStates.values()) {
			myKeyMemory.release(s.key);
		}
		myStates.clear();
	}
}
