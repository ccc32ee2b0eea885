// Stand-in for the engine's runtime library (memory support): the pool of timer tasks.
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

import com.mominis.support.Pool;

public final class TaskDescPool extends Pool<TaskDesc> {
	public TaskDescPool(int capacity) {
		super(capacity, TaskDesc::new);
	}
}
