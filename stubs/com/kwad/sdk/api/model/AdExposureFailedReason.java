package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou ad SDK, which no registry serves. */
public final class AdExposureFailedReason {
    public int winEcpm;

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }
}
