package openid;

/** One row of the open-id provider: value, result code and expiry time. */
public final class OpenIdResult {
    public String value;
    public int code;
    public long expireTime;
}
