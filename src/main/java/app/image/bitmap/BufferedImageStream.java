package app.image.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** Buffered stream whose buffer and mark limit its readers may see. */
public class BufferedImageStream extends BufferedInputStream {
    public BufferedImageStream(InputStream in) {
        super(in);
    }

    public byte[] getBuf() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    public void setMarkLimit(int markLimit) {
        marklimit = markLimit;
    }
}
