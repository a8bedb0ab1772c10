/*
 * Runs submitted tasks on a fixed pool of daemon threads, each named task-executor.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs task listeners on a small pool of background threads. */
public final class TaskExecutor implements Executor {
    private final ExecutorService pool;

    public TaskExecutor(int threads) {
        // With a fixed size, at most threads tasks run at once and the rest wait in a queue. A
        // count of zero or less throws IllegalArgumentException.
        pool = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "task-executor");
            // Daemon threads do not keep the process alive.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
