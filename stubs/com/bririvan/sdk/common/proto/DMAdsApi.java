package com.bririvan.sdk.common.proto;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: the ad request and response messages. */
public final class DMAdsApi {
    public static final class RTBAdsRequest {
        public static final class Impression {
        }
    }

    public static final class RTBAdsResponseInfo {
        public static final class Seat {
            public static final class Ad {
            }
        }
    }
}
