/*
 * Turns each pair of hex digits into one byte, high digit first. Both upper and lower case are
 * accepted.
 */
package app.agc.crypto;

/** Hex text to bytes. */
public final class Codec {
    private Codec() {
    }

    /** Throws IllegalArgumentException for text that is not hex. */
    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        // For example, "0aFF" gives 2 bytes: 0x0a = 10 and 0xff, which as a Java byte is -1. An
        // empty string gives an empty array.
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
