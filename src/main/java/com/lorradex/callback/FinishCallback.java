/*
 * Two finish notifications: one plain, one carrying a reason string.
 */
package com.lorradex.callback;

/**
 * 页面结束回调。
 */
public interface FinishCallback {
    void onFinish();
    void onFinishWithReason(String reason);
}
