// Stand-in for the engine's runtime library (containers): walks a TaskDescList front to back
// or back to front (see LinkIterator).
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

/** The task last returned may also have a task inserted before it (TaskDescList.insertBefore). */
public final class TaskDescLinkIterator extends LinkIterator<TaskDesc, TaskDescLink> {
	TaskDescLinkIterator(TaskDescList list, boolean reverse) {
		super(list, reverse, Integer.MAX_VALUE);
	}
}
