package app.ads;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/** A loaded GDT splash ad, the loader it came from and the callback its events go to. */
public final class SplashAdData {
    public final int kind;
    public SplashAD splashAd;
    public DeviceStore loader;
    public Function callback;

    public SplashAdData(int kind) {
        this.kind = kind;
    }
}
