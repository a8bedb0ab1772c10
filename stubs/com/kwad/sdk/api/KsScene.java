package com.kwad.sdk.api;

import java.util.Map;

/** Stand-in for the Kuaishou ad SDK, which no registry serves: one ad request. */
public final class KsScene {
    public final long posId;
    public Map<String, String> rewardCallbackExtraData;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final KsScene scene;

        public Builder(long posId) { scene = new KsScene(posId); }
        public Builder rewardCallbackExtraData(Map<String, String> data) { scene.rewardCallbackExtraData = data; return this; }
        public KsScene build() { return scene; }
    }
}
