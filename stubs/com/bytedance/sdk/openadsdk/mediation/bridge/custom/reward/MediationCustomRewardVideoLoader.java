package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: base of a custom network's reward video adapter. */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callAdVideoCache() { event("cached", null); }
    public final void callRewardVideoAdShow() { event("show", null); }
    public final void callRewardVideoAdClick() { event("click", null); }
    public final void callRewardVideoComplete() { event("complete", null); }
    public final void callRewardVideoError() { event("error", null); }
    public final void callRewardVideoSkippedVideo() { event("skip", null); }
    public final void callRewardVideoRewardVerify(MediationRewardItem item) { event("reward", item); }
    public final void callRewardVideoAdClosed() { event("close", null); }
}
