package app.openid;

import app.identity.OpenIdHelper;

/**
 * The one Open ID helper of the process.
 */
public final class OpenIdHolder {
    public static final OpenIdHelper instance = new OpenIdHelper();
}
