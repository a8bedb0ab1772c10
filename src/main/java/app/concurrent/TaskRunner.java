/*
 * One shared executor whose worker threads are daemons named TaskRunner.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the HTTP client's background tasks (pool cleanup) on daemon threads. */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    /**
     * With core size 0 and a SynchronousQueue, each task goes straight to an idle thread or a new
     * one, and idle threads end after 60 seconds.
     */
    public final Executor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "TaskRunner");
                thread.setDaemon(true);
                return thread;
            });

    private TaskRunner() {
    }
}
