package tasks;

/** A named task of a work queue. */
public class QueuedTask {
    public final String name;

    public QueuedTask(String name) {
        this.name = name;
    }
}
