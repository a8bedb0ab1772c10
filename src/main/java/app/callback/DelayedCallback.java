package app.callback;

import app.ads2.AdSdkManager;
import app.ads2.InitCallback;

/**
 * Posted SDK start results: kind 3 reports a failure to the callback; the (holder, callback,
 * attempt) form polls the SDK again for the next attempt.
 */
public final class DelayedCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final InitCallback callback;
    public final int code;
    public final String msg;

    public DelayedCallback(InitCallback callback, int code, String msg, int kind) {
        this.kind = kind;
        this.target = null;
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    public DelayedCallback(AdSdkManager holder, InitCallback callback, int attempt) {
        this.kind = 0;
        this.target = holder;
        this.callback = callback;
        this.code = attempt;
        this.msg = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AdSdkManager) target).waitForSdkReady(callback, code + 1);
                return;
            default:
                callback.onFail(code, msg);
        }
    }
}
