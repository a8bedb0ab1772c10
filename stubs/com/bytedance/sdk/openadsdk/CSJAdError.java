package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
