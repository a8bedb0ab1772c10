package app.ads;

import com.qq.e.ads.splash.SplashAD;

import java.util.function.Function;

/** The GDT splash loader: its SDK ad, the load callback and the ad data built once loaded. */
public final class DeviceStore {
    public SplashAD splashAd;
    public Function callback;
    public SplashAdData adData;
}
