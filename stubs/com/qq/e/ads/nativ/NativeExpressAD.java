package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a template ad load. */
public final class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Returns template ads with empty data, each rendered at once. */
    public void loadAD(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) views.add(new NativeExpressADView(context, new PlainData()));
            listener.onADLoaded(views);
            // Here each view is reported rendered straight after onADLoaded, while GDT reports
            // onRenderSuccess only after the app calls render() on a view.
            for (NativeExpressADView view : views) listener.onRenderSuccess(view);
        });
    }

    private static final class PlainData implements AdData {
        @Override public int getAdPatternType() { return 1; }
        @Override public String getTitle() { return ""; }
        @Override public String getDesc() { return ""; }
        @Override public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
        @Override public int getVideoDuration() { return 0; }
        @Override public String getECPMLevel() { return ""; }
        @Override public int getECPM() { return 0; }
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);
        void onNoAD(AdError error);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
    }
}
