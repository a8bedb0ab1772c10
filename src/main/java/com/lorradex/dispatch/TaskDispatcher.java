/*
 * Logs a task's finish, with an optional reason, at info level under the TaskDispatcher tag;
 * nothing else is dispatched.
 */
package com.lorradex.dispatch;

import com.lorradex.log.Logger;

/**
 * 页面结束事件分发：记录结束的任务。
 */
public final class TaskDispatcher {
    public static void dispatch(String taskId) {
        Logger.info("TaskDispatcher", "finish " + taskId);
    }

    public static void dispatchWithReason(String taskId, String reason) {
        Logger.info("TaskDispatcher", "finish " + taskId + " reason=" + reason);
    }
}
