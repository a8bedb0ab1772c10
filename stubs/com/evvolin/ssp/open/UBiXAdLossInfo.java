package com.evvolin.ssp.open;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: why a bid lost. */
public final class UBiXAdLossInfo {
    public long winPrice;
    public String lossReason;
}
