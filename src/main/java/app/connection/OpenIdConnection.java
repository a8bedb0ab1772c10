package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.identity.OpenIdHelper;
import app.openid.OpenIdProxy;

/**
 * Connection to the heytap Open ID service: kind 1 fills the helper's proxy and wakes the caller
 * waiting on its lock.
 */
public final class OpenIdConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    public OpenIdConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        OpenIdHelper helper = (OpenIdHelper) target;
        helper.container = new OpenIdProxy(service);
        synchronized (helper.position) {
            helper.position.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((OpenIdHelper) target).container = null;
    }
}
