package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK, which no registry serves. */
public final class KsVideoPlayConfig {
    public boolean showLandscape;

    public static final class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) { config.showLandscape = landscape; return this; }
        public KsVideoPlayConfig build() { return config; }
    }
}
