package com.lorradex.callback;

/**
 * 上报结果回调。
 */
public interface ReportCallback {
}
