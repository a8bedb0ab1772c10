package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public interface TTNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    void destroy();
}
