package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: ids of a self-rendered ad's views. */
public final class MediationViewBinder {
}
