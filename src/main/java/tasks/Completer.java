package tasks;

import tasks2.PendingTask;

/**
 * Records the single outcome of its PendingTask. Whichever of setException or setResult runs first
 * wins, and later calls do nothing.
 */
public final class Completer  {
    public final PendingTask source = new PendingTask();
    /**
     * Sets the given exception to the task associated with this completer.
     *
     * @param exception The exception containing details of the failure.
     */
    public final void setException(Exception exception) {
        PendingTask source = this.source;
        synchronized (source.lock) {
            // only the first outcome is recorded
            if (!source.done) {
                // The flag is set under the lock before the value, so a second caller sees it and
                // skips.
                source.done = true;
                source.exception = exception;
                // Wakes threads blocked on the lock; listeners then run while this thread still
                // holds it.
                source.lock.notifyAll();
                source.notifyListeners();
            }
        }
    }

    /**
     * Set the result for the task associated with this completer.
     *
     * @param result The successful result of the task.
     */
    public final void setResult(Object result) {
        PendingTask source = this.source;
        synchronized (source.lock) {
            // only the first outcome is recorded
            if (!source.done) {
                source.done = true;
                source.result = result;
                source.lock.notifyAll();
                source.notifyListeners();
            }
        }
    }

}
