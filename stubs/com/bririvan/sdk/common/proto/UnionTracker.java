package com.bririvan.sdk.common.proto;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: tracking records of a bid. */
public final class UnionTracker {
    public static final class UnionDspTracker {
        public final String codeId;
        public final String message;

        public UnionDspTracker(String codeId, String message) {
            this.codeId = codeId;
            this.message = message;
        }
    }
}
