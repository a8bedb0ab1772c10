package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a self-rendered ad load returns
 * plain ads with empty material. */
public final class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(final int count) {
        // This always answers onADLoaded with count blank ads, zero included, while GDT fetches
        // ads over the network and calls onNoAD when it gets none.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new PlainAd());
            listener.onADLoaded(ads);
        });
    }

    private static final class PlainAd implements NativeUnifiedADData {
        @Override public int getAdPatternType() { return 1; }
        @Override public String getTitle() { return ""; }
        @Override public String getDesc() { return ""; }
        @Override public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
        @Override public int getVideoDuration() { return 0; }
        @Override public String getECPMLevel() { return ""; }
        @Override public int getECPM() { return 0; }
        @Override public void sendWinNotification(int price) {}
        @Override public void sendLossNotification(int price, int reason, String adnId) {}
        @Override public void setBidECPM(int price) {}
        @Override public void destroy() {}
    }
}
