package com.bririvan.sdk.common.code;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: why a bid lost. */
public enum DMAdBiddingCode {
    TIMEOUT, FLOOR_PRICE_OVERSHOOT
}
