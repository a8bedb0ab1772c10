/*
 * Two-stage runnable. Mode 0 re-posts the same task as mode 1 on AdThreadUtils.mainHandler. Any
 * other mode runs the task on the calling thread and logs any Exception it throws instead of
 * propagating it.
 */
package app.ads2;

import format.MessageFormat;

import com.drarania.common.utils_common.NLog;

public final class ShowTask implements Runnable {
    public final int mode;
    public final Runnable task;

    public ShowTask(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run(){
        switch (mode) {
            case 0:
                // 切主线程
                AdThreadUtils.mainHandler.post(new ShowTask(1, task));
                return;
            default:
                try {
                    task.run();
                } catch (Exception e) {
                    NLog.e("==>AdAdapter", MessageFormat.appendError(e, new StringBuilder("自定义 ADN 展示异常: ")));
                }
                return;
        }
    }
}
