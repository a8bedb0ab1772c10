package task;

/** Options of a task run by device.TaskRunner; none are set. */
public final class TaskOptions {
}
