/*
 * Wraps one GDT unified interstitial for the mediation bridge and reports its price and readiness.
 */
package app.ads.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 一条 GDT 插屏广告。
 */
public final class InterstitialAdHolder extends MediationBaseAdBridge {
    public UnifiedInterstitialAD ad;

    public final void attach(Context context) {
        // Each attach replaces any earlier ad with a new one.
        ad = new UnifiedInterstitialAD();
    }

    public final double getCpm() {
        // Before attach, the price is 0.
        return ad == null ? 0d : ad.getECPM();
    }

    /** 2 when an ad is ready to show, else 4. */
    public final int currentStatus() {
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
