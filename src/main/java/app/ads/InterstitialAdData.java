package app.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A loaded GDT interstitial and the mediation callback its events are reported through. */
public final class InterstitialAdData {
    public final int kind;
    public UnifiedInterstitialAD interstitialAd;
    public Function callback;

    public InterstitialAdData(int kind) {
        this.kind = kind;
    }
}
