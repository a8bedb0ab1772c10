package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: init and start succeed; loads go
 * through the custom adapters named in the local mediation config (see {@link MediationStandIn}). */
public final class TTAdSdk {
    static Context context;
    static TTAdConfig config;
    static volatile boolean ready;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.context = context.getApplicationContext();
        TTAdSdk.config = config;
    }

    /** Starts the custom adapters' init loaders, then reports success on the main thread. */
    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null) {
                callback.fail(4000, "TTAdSdk.init not called");
                return;
            }
            MediationStandIn.initAdapters(context, config);
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
