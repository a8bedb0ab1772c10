package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: the settings the app passes to init. */
public final class TTAdConfig {
    public String appId;
    public String appName;
    public TTCustomController customController;
    public MediationConfig mediationConfig;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; return this; }
        /**
         * In this stub, useMediation, titleBarTheme, allowShowNotify, debug,
         * directDownloadNetworkType and supportMultiProcess are dropped, while the SDK's builder
         * keeps these settings in the built config.
         */
        public Builder useMediation(boolean use) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder customController(TTCustomController controller) { config.customController = controller; return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder setMediationConfig(MediationConfig mediationConfig) { config.mediationConfig = mediationConfig; return this; }
        public TTAdConfig build() { return config; }
    }
}
