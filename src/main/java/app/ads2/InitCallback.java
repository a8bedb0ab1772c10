/*
 * Receives the outcome of AdSdkManager.start: onSuccess, or onFail with a code and a message.
 */
package app.ads2;

/**
 * SDK 初始化结果回调。
 */
public interface InitCallback {
    void onSuccess();
    void onFail(int code, String msg);
}
