package binaryutil;

import binary.ByteString;

/** The path separators: "/" and, on Windows-style paths, "\". */
public final class PathSeparators {
    public static final ByteString PRIMARY = new ByteString(new byte[]{'/'});
    public static final ByteString ALTERNATE = new ByteString(new byte[]{'\\'});

    private PathSeparators() {
    }
}
