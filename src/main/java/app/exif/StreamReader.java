package app.exif;

import java.io.InputStream;

/** The stream an ImageHeaderParser reads the image header from. */
public final class StreamReader {
    public final InputStream stream;

    public StreamReader(InputStream stream) {
        this.stream = stream;
    }
}
