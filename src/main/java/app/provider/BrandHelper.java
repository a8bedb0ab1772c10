package app.provider;

import android.content.Context;

/**
 * A phone maker's Open ID service.
 */
public interface BrandHelper {
    /** The id, "" when the service does not answer, or null when there is none. */
    String getOpenId(Context context);
}
