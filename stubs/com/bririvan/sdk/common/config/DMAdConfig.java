package com.bririvan.sdk.common.config;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: one ad request. */
public final class DMAdConfig {
    private String codeId;
    private String userId;
    private String extra;

    public void setCodeId(String codeId) { this.codeId = codeId; }
    public String getCodeId() { return codeId; }
    public String getUserId() { return userId; }
    public String getExtra() { return extra; }
}
