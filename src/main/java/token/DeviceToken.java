package token;

/** The device token a device report answers with. */
public final class DeviceToken {
    public boolean success;
    public String resultCode;
    public String apseDegrade;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String reserved;
    public String drmSwitchPrimary;
    public String drmSwitchSecondary;
}
