package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public final class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY, AD_IS_NOT_READY, ADN_NO_READY_API
    }
}
