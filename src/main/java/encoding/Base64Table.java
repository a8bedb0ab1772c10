package encoding;

import java.nio.charset.StandardCharsets;

/** The Base64 alphabet, by 6-bit value. */
public final class Base64Table {
    public static final byte[] MAP =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Table() {
    }
}
