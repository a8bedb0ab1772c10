package device;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import task.TaskOptions;

/** Runs a call on a worker thread and waits for its result up to a timeout. */
public final class TaskRunner {
    /** Calls still running, by call. */
    public static final ConcurrentHashMap<Callable<?>, Future<?>> pending = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    /**
     * Runs call and waits timeout (in unit) for its value; null when it fails or takes longer.
     * The retry, second timeout and flags are not used here.
     */
    public static Object run(int retries, long timeout, TimeUnit unit, TaskOptions options, Callable<?> call,
                             boolean retry, long retryTimeout, TimeUnit retryUnit, Object tag, boolean cancel) {
        Future<?> future = executor.submit(call);
        pending.put(call, future);
        try {
            return future.get(timeout, unit);
        } catch (Exception e) {
            future.cancel(true);
            return null;
        } finally {
            pending.remove(call);
        }
    }
}
