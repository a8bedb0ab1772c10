package app.openid;

import android.os.IInterface;

/**
 * The heytap Open ID service interface (com.heytap.openid.IOpenID).
 */
public interface OpenIdService extends IInterface {
}
