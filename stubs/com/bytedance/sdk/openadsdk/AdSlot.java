package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: what one ad request asks for. */
public final class AdSlot {
    private String codeId;
    private int width;
    private int height;
    private float expressWidth;
    private float expressHeight;
    private int adCount = 1;
    private TTAdLoadType adLoadType = TTAdLoadType.LOAD;

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return width; }
    public int getImgAcceptedHeight() { return height; }
    public float getExpressViewAcceptedWidth() { return expressWidth; }
    public float getExpressViewAcceptedHeight() { return expressHeight; }
    public int getAdCount() { return adCount; }
    public TTAdLoadType getAdLoadType() { return adLoadType; }

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setImageAcceptedSize(int width, int height) { slot.width = width; slot.height = height; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setAdLoadType(TTAdLoadType type) { slot.adLoadType = type; return this; }
        /**
         * Returns the one slot this builder fills, so setters called after build still change it;
         * the Pangle builder makes a new AdSlot each build.
         */
        public AdSlot build() { return slot; }
    }
}
