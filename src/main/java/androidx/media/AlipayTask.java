package androidx.media;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.callback.IndexedListener;
import app.listeners.MultiTypeConfig;

/**
 * Pays an Alipay order off the main thread and hands the answer to the listener through the
 * config's main-thread handler.
 */
public final class AlipayTask implements Runnable {
    public final MultiTypeConfig config;
    public final Activity activity;
    public final String orderInfo;
    public final IndexedListener listener;
    public final int kind;

    public AlipayTask(MultiTypeConfig config, Activity activity, String orderInfo, IndexedListener listener, int kind) {
        this.config = config;
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        config.handler.post(() -> listener.onPayResult(result));
    }
}
