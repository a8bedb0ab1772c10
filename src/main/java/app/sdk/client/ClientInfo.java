package app.sdk.client;

import android.content.Context;

/** Client token and tag the SDK keeps per application. */
public final class ClientInfo {
    private static ClientInfo instance;

    public String token;
    public String tag;

    public static synchronized ClientInfo of(Context context) {
        if (instance == null) {
            instance = new ClientInfo();
        }
        return instance;
    }
}
