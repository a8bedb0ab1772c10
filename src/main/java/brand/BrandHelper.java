package brand;

import android.content.Context;

/**
 * A phone maker's advertising-id (OAID) service; each maker's implementation reads its own.
 */
public interface BrandHelper {
    /** The id, or null when the service gives none. */
    String getOaid(Context context);
}
