package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public enum TTAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
