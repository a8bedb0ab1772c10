/*
 * Reports either a URI with tag, center and radius, or an error.
 */
package callback;

import android.net.Uri;

public interface ResultCallback {
    void onResult(Uri uri, int tag, int centerX, int centerY, int radiusSize);

    void onError(Throwable e);
}
