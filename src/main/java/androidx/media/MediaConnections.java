package androidx.media;

import android.os.IBinder;

/**
 * MediaBrowserServiceCompat keeps its client connections package-private; this drops one from
 * inside that package, as the service's binder does when a client unregisters its callbacks.
 */
public final class MediaConnections {
    private MediaConnections() {
    }

    /** Drops the connection of the callback binder and stops watching its death; an unknown binder is ignored. */
    public static void remove(MediaBrowserServiceCompat service, IBinder binder) {
        // The connections are keyed by their callbacks' binder.
        IBinder.DeathRecipient connection = service.mConnections.remove(binder);
        if (connection != null) {
            binder.unlinkToDeath(connection, 0);
        }
    }

    /** Whether a connection is registered for the callback binder. */
    public static boolean has(MediaBrowserServiceCompat service, IBinder binder) {
        return service.mConnections.get(binder) != null;
    }
}
