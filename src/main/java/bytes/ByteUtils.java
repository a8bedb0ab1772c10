package bytes;

/** Byte conversions. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The int in 4 bytes, high byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
