package tasks;

/**
 * Interface for an object that would like to be notified of a task failing with an exception.
 */
public interface FailureListener
{
    /**
     * Called if the task failed with an exception.
     *
     * @param exception The exception that caused the task to fail.
     */
    void onFailure(Exception exception);
}
