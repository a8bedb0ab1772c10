package sync;

/** Holds the lock its users synchronize on. */
public class LockHolder {
    public final Object lock = new Object();
}
