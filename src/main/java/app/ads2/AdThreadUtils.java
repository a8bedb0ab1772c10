/*
 * Runs a task on the main thread after a hop through a new background thread named
 * custom-adn-show; ShowTask performs both legs.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

public abstract class AdThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 新开线程，再由其切回主线程执行任务
    public static void runInBackground(Runnable task) {
        new Thread(new ShowTask(0, task), "custom-adn-show").start();
    }
}
