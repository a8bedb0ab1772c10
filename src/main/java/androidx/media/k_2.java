package androidx.media;

import android.os.Messenger;

/** The callbacks of a connected media browser client, reached through its messenger. */
public final class k_2 {
    public final Messenger a;

    public k_2(Messenger a) {
        this.a = a;
    }
}
