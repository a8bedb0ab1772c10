package openid;

/** The last open id read, its query key and its expiry time (ms). */
public final class OpenIdCache {
    public Object key;
    public Object value;
    public long expireTime;

    public OpenIdCache(Object key) {
        this.key = key;
    }
}
