package app.client;

import app.connect.SharedResource;

/** A client of a task: told the shared result once it is ready, under its own lock. */
public abstract class ClientHost {
    public final Object lock = new Object();
    public final Initializer initializer = new Initializer();

    public abstract void onReady(SharedResource result, Object source, boolean flag);

    /** Binds the client's state once, before it is first told. */
    public static class Initializer {
        private boolean bound;

        public synchronized void bindOnce() {
            bound = true;
        }
    }
}
