// Stand-in for the engine's runtime library (containers): a node of the linked lists (sprite
// lists, timer task lists).
package com.mominis.runtime;

/**
 * Once unlinked, a node's object is null and its next and prev still lead on into the list, so a
 * walk standing on it (current = current.next) goes on past it.
 */
abstract class Link<T, L extends Link<T, L>> {
	public T object;
	public L next;
	L prev;
	/** Order of pushBack within the list; a walk made earlier may stop before later nodes. */
	int mySerial;
}
