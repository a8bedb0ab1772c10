package app.sdk;

import android.content.Context;
import android.preference.PreferenceManager;

import app.sdk.session.RequestSession;

/** SDK settings: the saved triple-DES key and the per-request token. */
public final class SdkConfig {
    public static String triDesKey;

    private SdkConfig() {
    }

    /** The saved "trideskey", empty when there is none. */
    public static String tokenFor(Context context, RequestSession session) {
        if (triDesKey == null && context != null) {
            triDesKey = PreferenceManager.getDefaultSharedPreferences(context).getString("trideskey", null);
        }
        return triDesKey == null ? "" : triDesKey;
    }
}
