package com.evvolin.ssp.open.video;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public final class UBiXRewardInfo {
}
