// Stand-in for the engine's runtime library (containers): the doubly linked list of timer
// tasks (TimerEventHandler keeps them ordered by remaining time).
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

public final class TaskDescList extends LinkList<TaskDesc, TaskDescLink> implements GenericIterable<TaskDesc> {
	/** Nodes are made one by one, so the capacity needs no room set aside. */
	public TaskDescList(int capacity) {
		super(TaskDescLink::new);
	}

	/** Puts task just before the task the iterator returned last. */
	public void insertBefore(TaskDescLinkIterator iter, TaskDesc task) {
		final TaskDescLink before = iter.myCurrent;
		final TaskDescLink link = newLink(task);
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

	/** Ends a walk left before its end; the iterator holds nothing to give back. */
	public void doneIterating(TaskDescLinkIterator iter) {
	}
}
