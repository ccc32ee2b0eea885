// Stand-in for the engine's runtime library (containers): a node of a TaskDescList (see Link).
package com.mominis.runtime;

import LorlaTro.events.TimerEventHandler.TaskDesc;

final class TaskDescLink extends Link<TaskDesc, TaskDescLink> {
}
