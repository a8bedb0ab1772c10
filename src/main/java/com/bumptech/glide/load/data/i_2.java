package com.bumptech.glide.load.data;

import app.image.bitmap.BufferedImageStream;
import app.image.pool.ByteBufferPool;

import java.io.InputStream;

/** Rewindable image source: a buffered stream marked at its start. */
public final class i_2 {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final BufferedImageStream b;

    public i_2(InputStream in, ByteBufferPool pool) {
        b = new BufferedImageStream(in);
        b.mark(MARK_READ_LIMIT);
    }
}
