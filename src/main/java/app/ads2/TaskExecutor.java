package app.ads2;

import android.os.Looper;

/**
 * 在主线程执行广告展示任务。
 */
public final class TaskExecutor {
    /** Runs the task at once on the main thread, else posts it there. */
    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new ShowTask(1, task).run();
        } else {
            AdThreadUtils.mainHandler.post(new ShowTask(1, task));
        }
    }
}
