// Stand-in for the engine's runtime library (containers): walks a TaskDescList front to back
// or back to front.
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

/**
 * The node last returned may be removed (remove()) or have a task inserted before it
 * (TaskDescList.insertBefore) and the walk goes on from there. Nodes unlinked ahead are skipped.
 */
public final class TaskDescLinkIterator implements GenericIterator<TaskDesc> {
	private final TaskDescList myList;
	private final boolean myReverse;
	TaskDescLink myCurrent = null;
	private boolean myDone = false;

	TaskDescLinkIterator(TaskDescList list, boolean reverse) {
		myList = list;
		myReverse = reverse;
	}

	private TaskDescLink following() {
		if (myDone) {
			return null;
		}
		TaskDescLink link;
		if (myCurrent == null) {
			link = myReverse ? myList.myBack : myList.myFront;
		} else {
			link = myReverse ? myCurrent.prev : myCurrent.next;
		}
		while (link != null && link.object == null) {
			link = myReverse ? link.prev : link.next;
		}
		return link;
	}

	@Override
	public boolean hasNext() {
		return following() != null;
	}

	@Override
	public TaskDesc next() {
		myCurrent = following();
		return myCurrent.object;
	}

	@Override
	public void remove() {
		myList.unlink(myCurrent);
	}

	/** Called by TaskDescList.doneIterating: the walk is over and holds no node any more. */
	void finish() {
		myDone = true;
		myCurrent = null;
	}
}
