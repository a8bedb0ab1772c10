package tasks;

/**
 * The outcome of executing a task.
 */
public abstract class Outcome {
    /**
     * Return the exception thrown by the task to cause it to fail.
     *
     * @return The exception thrown by the task.
     */
    public abstract Exception getException();


    /**
     * Return the value produced by the task.
     *
     * @return The value produced by the task.
     */
    public abstract Object getValue();


    /**
     * Return the completion flag of the task.
     *
     * @return The completion flag.
     */
    public abstract boolean isCompleted();

}
