package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: carries the local mediation config. */
public final class MediationConfig {
    public JSONObject customLocalConfig;

    public static final class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setCustomLocalConfig(JSONObject localConfig) { config.customLocalConfig = localConfig; return this; }
        public MediationConfig build() { return config; }
    }
}
