package device;

import android.content.Context;

/** Reads the device's OAID from a vendor source; null when there is none. */
public interface IdProvider {
    String getOaid(Context context);
}
