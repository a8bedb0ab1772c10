package androidx.appcompat.widget;

import com.drarania.common.utils_common.NLog;

import app.ads2.InitCallback;

/** Kind 27: the result of starting the ad SDK from MainActivity, which only logs it. */
public final class AdStartCallback implements InitCallback {
    public final int kind;
    public final Object host;

    public AdStartCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSuccess() {
        NLog.i("==>MainActivity", "ad SDK started");
    }

    @Override
    public void onFail(int code, String msg) {
        NLog.e("==>MainActivity", "ad SDK start failed: " + code + " " + msg);
    }
}
