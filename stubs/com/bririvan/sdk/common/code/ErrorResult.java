package com.bririvan.sdk.common.code;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: error codes. */
public final class ErrorResult {
    public static int failed() {
        return -1;
    }
}
