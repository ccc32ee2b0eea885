// Stand-in for the engine's runtime library (containers): the doubly linked list of timer
// tasks (TimerEventHandler keeps them ordered by remaining time).
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

public final class TaskDescList implements GenericIterable<TaskDesc> {
	TaskDescLink myFront = null;
	TaskDescLink myBack = null;
	private int mySize = 0;

	/** Nodes are made one by one, so the capacity needs no room set aside. */
	public TaskDescList(int capacity) {
	}

	public void pushBack(TaskDesc task) {
		final TaskDescLink link = new TaskDescLink(task);
		link.prev = myBack;
		if (myBack == null) {
			myFront = link;
		} else {
			myBack.next = link;
		}
		myBack = link;
		mySize++;
	}

	/** Puts task just before the task the iterator returned last. */
	public void insertBefore(TaskDescLinkIterator iter, TaskDesc task) {
		final TaskDescLink before = iter.myCurrent;
		final TaskDescLink link = new TaskDescLink(task);
		link.next = before;
		link.prev = before.prev;
		if (before.prev == null) {
			myFront = link;
		} else {
			before.prev.next = link;
		}
		before.prev = link;
		mySize++;
	}

	void unlink(TaskDescLink link) {
		if (link.prev == null) {
			myFront = link.next;
		} else {
			link.prev.next = link.next;
		}
		if (link.next == null) {
			myBack = link.prev;
		} else {
			link.next.prev = link.prev;
		}
		// next and prev are kept so a walk standing on this node goes on; null marks it gone.
		link.object = null;
		mySize--;
	}

	public int getSize() {
		return mySize;
	}

	public TaskDescLinkIterator linkIterator() {
		return new TaskDescLinkIterator(this, false);
	}

	public TaskDescLinkIterator reverseLinkIterator() {
		return new TaskDescLinkIterator(this, true);
	}

	/** Front to back; remove() unlinks the task last returned. */
	@Override
	public GenericIterator<TaskDesc> iterator() {
		return linkIterator();
	}

	/** Ends a walk left before its end. */
	public void doneIterating(TaskDescLinkIterator iter) {
		iter.finish();
	}

	public void clear() {
		for (TaskDescLink link = myFront; link != null; link = link.next) {
			link.object = null;
		}
		myFront = null;
		myBack = null;
		mySize = 0;
	}
}
