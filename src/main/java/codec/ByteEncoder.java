package codec;

import android.util.Base64;

/** Encodes bytes as text (Base64, no line breaks). */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
