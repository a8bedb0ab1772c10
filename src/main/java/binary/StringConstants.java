package binary;

import binaryutil.PathSeparators;

/** A file path held as bytes. */
public final class StringConstants {
    public final ByteString bytes;

    public StringConstants(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The root ("/" or "\") when the path is absolute, else null. */
    public ByteString rootPrefix() {
        if (bytes.b() == 0) return null;
        byte first = bytes.data[0];
        if (first == '/') return PathSeparators.PRIMARY;
        if (first == '\\') return PathSeparators.ALTERNATE;
        return null;
    }
}
