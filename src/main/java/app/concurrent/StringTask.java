package app.concurrent;

import java.util.concurrent.Callable;

import app.ads.tasks.GdtNativeExpressAd;

/**
 * Reads one string off the main thread; kind 2 is the request id of a GDT template ad.
 */
public final class StringTask implements Callable<String> {
    public final int kind;
    public final Object target;

    public StringTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String call() {
        switch (kind) {
            default:
                return ((GdtNativeExpressAd) target).getRequestId();
        }
    }
}
