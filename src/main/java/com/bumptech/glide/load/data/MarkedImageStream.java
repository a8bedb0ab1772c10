package com.bumptech.glide.load.data;

import app.image.bitmap.BufferedImageStream;
import app.image.pool.ByteBufferPool;

import java.io.InputStream;

/** Rewindable image source: a buffered stream marked at its start. */
public final class MarkedImageStream {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final BufferedImageStream stream;

    public MarkedImageStream(InputStream in, ByteBufferPool pool) {
        stream = new BufferedImageStream(in);
        stream.mark(MARK_READ_LIMIT);
    }
}
