package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: what the splash, reward and native
 * adapter bases share; the stand-in's auction listens through {@link Host}, the loaded ad through
 * {@link EventListener}. */
public abstract class MediationCustomBaseLoader {
    public interface Host {
        void onLoaded(MediationCustomBaseLoader loader, double ecpm, List<? extends MediationCustomNativeAd> ads);
        void onLoadFail(MediationCustomBaseLoader loader, int code, String msg);
    }

    public interface EventListener {
        void onEvent(String event, Object arg);
    }

    public Host host;
    public EventListener events;
    public int biddingType;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public final void callLoadSuccess() {
        callLoadSuccess(0d);
    }

    public final void callLoadSuccess(double ecpm) {
        if (host != null) host.onLoaded(this, ecpm, null);
    }

    public final void callLoadFail(int code, String msg) {
        if (host != null) host.onLoadFail(this, code, msg);
    }

    public final int getBiddingType() {
        return biddingType;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    protected final void event(String event, Object arg) {
        if (events != null) events.onEvent(event, arg);
    }
}
