/*
 * Thread factory for a pool: every thread it makes carries the same given name and is a daemon.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

/** Makes the named daemon threads of a pool. */
public final class ThreadFactoryHolder implements ThreadFactory {
    public final String name;

    public ThreadFactoryHolder(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once other threads end.
        thread.setDaemon(true);
        return thread;
    }
}
