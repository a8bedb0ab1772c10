package app.openid;

import android.os.IBinder;

/**
 * Client side of the bound Open ID service; calls go through {@link #remote}.
 */
public final class OpenIdProxy implements OpenIdService {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
