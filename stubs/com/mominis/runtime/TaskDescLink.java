// Stand-in for the engine's runtime library (containers): a node of a TaskDescList.
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

/** Once unlinked, object is null and next/prev still lead on, as with BasicSpriteLink. */
final class TaskDescLink {
	TaskDesc object;
	TaskDescLink next;
	TaskDescLink prev;

	TaskDescLink(TaskDesc object) {
		this.object = object;
	}
}
