/*
 * Provides one shared main-thread Handler and one shared cached thread pool for all callers. The
 * remaining methods write a debug line naming the task.
 */
package app.ads.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 广告适配器的线程工具：主线程投递、后台执行。
 */
public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool starts new threads as needed and reuses idle ones, so background tasks do not
     * queue behind each other.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void postToMain(Runnable task) {
        MAIN.post(task);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        // The returned Future yields the task's result, or its exception, to the caller.
        return BACKGROUND.submit(task);
    }

    /** Logs that the named task ran. */
    public static void markExecuted(Context context, String taskName) {
        Log.d("ThreadUtil", "executed " + taskName);
    }

    public static void checkThread(Context context, String taskName) {
        // Performs no thread check; it only logs through markExecuted, as post below does.
        markExecuted(context, taskName);
    }

    public static void post(Context context, String taskName) {
        markExecuted(context, taskName);
    }
}
