package com.lorradex.callback;

/**
 * 发送结果回调。
 */
public interface SendCallback {
}
