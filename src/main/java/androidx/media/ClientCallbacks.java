package androidx.media;

import android.os.Messenger;

/** The callbacks of a connected media browser client, reached through its messenger. */
public final class ClientCallbacks {
    public final Messenger messenger;

    public ClientCallbacks(Messenger messenger) {
        this.messenger = messenger;
    }
}
