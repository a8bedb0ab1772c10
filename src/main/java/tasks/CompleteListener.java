package tasks;

/**
 * Interface for being notified of the completion of a task.
 */
public interface CompleteListener
{
    /**
     * Receives the outcome, which carries either a value or an exception.
     */
    void onComplete( Outcome outcome );
}
