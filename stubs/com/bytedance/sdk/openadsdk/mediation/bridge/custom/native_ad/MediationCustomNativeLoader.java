package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.List;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: base of a custom network's feed adapter. */
public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        double ecpm = 0;
        if (ads != null) {
            for (MediationCustomNativeAd ad : ads) ecpm = Math.max(ecpm, ad.biddingPrice);
        }
        if (host != null) host.onLoaded(this, ecpm, ads);
    }
}
