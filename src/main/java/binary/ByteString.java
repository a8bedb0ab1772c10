package binary;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes; c caches its UTF-8 text. */
public final class ByteString {
    public static final ByteString d = new ByteString(new byte[0]);

    public final byte[] data;
    public String c;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** The size in bytes. */
    public int b() {
        return data.length;
    }

    /** The bytes as UTF-8 text. */
    public String o() {
        if (c == null) c = new String(data, StandardCharsets.UTF_8);
        return c;
    }

    /** The last index of other in s, or -1. */
    public static int i(ByteString s, ByteString other) {
        for (int i = s.data.length - other.data.length; i >= 0; i--) {
            if (Arrays.equals(Arrays.copyOfRange(s.data, i, i + other.data.length), other.data)) return i;
        }
        return -1;
    }

    /** The bytes from begin to end; bit 2 of defaults means end is the size. */
    public static ByteString m(ByteString s, int begin, int end, int defaults) {
        if ((defaults & 2) != 0) end = s.data.length;
        return new ByteString(Arrays.copyOfRange(s.data, begin, end));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(((ByteString) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
