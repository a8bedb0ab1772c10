package com.bytedance.sdk.openadsdk.mediation.custom;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: what an ad loader gets of its network's config. */
public final class MediationCustomServiceConfig {
    private final String networkName;
    private final String slotId;
    private final int biddingType;

    public MediationCustomServiceConfig(String networkName, String slotId, int biddingType) {
        this.networkName = networkName;
        this.slotId = slotId;
        this.biddingType = biddingType;
    }

    public String getADNNetworkName() { return networkName; }
    public String getADNNetworkSlotId() { return slotId; }
    public int getBiddingType() { return biddingType; }
}
