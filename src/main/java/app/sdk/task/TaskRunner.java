package app.sdk.task;

import app.sdk.session.RequestSession;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Runs a task on a worker thread and waits for it with a timeout. */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    /** The task's result, or null when it fails or takes longer than timeout. */
    public static Object run(int code, long timeout, TimeUnit unit, Object owner, Callable<?> task, boolean wait,
                             long retryTimeout, TimeUnit retryUnit, RequestSession session, boolean report) {
        Future<?> future = EXECUTOR.submit(task);
        try {
            return future.get(timeout, unit);
        } catch (Exception e) {
            future.cancel(true);
            return null;
        }
    }
}
