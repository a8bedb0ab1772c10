package report;

import android.content.Context;

import java.util.Map;

/** Where the mediation SDK's events go; that SDK is not in the app, so nothing is sent. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Context context, String event, Map<String, String> params) {
    }
}
