package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }
}
