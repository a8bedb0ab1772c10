package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public interface MediationExpressRenderListener {
    void onRenderFail(View view, String message, int code);
    void onAdClick();
    void onAdShow();
    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
