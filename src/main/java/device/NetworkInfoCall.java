/*
 * A Callable that returns the active network's info only when kind is 1 and a context was given;
 * in every other case it returns null.
 */
package device;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

/** Reads the active network's info (kind 1) off the calling thread. */
public final class NetworkInfoCall implements Callable<Object> {
    private final Context context;
    private final int kind;

    public NetworkInfoCall(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 1 || context == null) {
            return null;
        }
        // getSystemService may return null, and getActiveNetworkInfo returns null when no network
        // is active, so callers must handle null on every path.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
