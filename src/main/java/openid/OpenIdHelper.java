package openid;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

/** Reads the Meizu open id from the system's open-id content provider. */
public final class OpenIdHelper {
    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static OpenIdHelper instance;

    /** The cached "oaid" value. */
    public final Object cache = new OpenIdCache("oaid");
    private Boolean supported;

    public static synchronized OpenIdHelper getInstance() {
        if (instance == null) {
            instance = new OpenIdHelper();
        }
        return instance;
    }

    /** Whether the provider is installed; force checks again instead of using the last answer. */
    public boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            ProviderInfo info = null;
            try {
                info = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
            } catch (Exception ignored) {
            }
            supported = info != null;
        }
        return supported;
    }

    /** Forgets the support answer, so the next check asks again. */
    public void invalidate(Context context) {
        supported = null;
    }

    /** Reads value, code and expired from the cursor's first row. */
    public static OpenIdResult parse(Cursor cursor) {
        OpenIdResult result = new OpenIdResult();
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex("value");
            if (index >= 0) {
                result.value = cursor.getString(index);
            }
            index = cursor.getColumnIndex("code");
            if (index >= 0) {
                result.code = cursor.getInt(index);
            }
            index = cursor.getColumnIndex("expired");
            if (index >= 0) {
                result.expireTime = cursor.getLong(index);
            }
        }
        return result;
    }
}
