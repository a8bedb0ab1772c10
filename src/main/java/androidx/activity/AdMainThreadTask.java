package androidx.activity;

import app.ads2.InitCallback;
import calc.CalcResultCallback;

/**
 * Runnable posted to the main thread; kind picks the job: 16 tells an ad-SDK init callback that the
 * SDK is ready, 27 retries the calculator's feed ad once the SDK was not ready.
 */
public final class AdMainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdMainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((InitCallback) target).onSuccess();
        } else {
            ((CalcResultCallback) target).activity.loadFeedAd();
        }
    }
}
