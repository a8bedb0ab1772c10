/*
 * Encodes a decoded Bitmap into an in-memory byte array with the set format and quality, and
 * returns a ResourceRef whose get yields that array.
 */
package androidx.appcompat.app;

import android.graphics.Bitmap;

import app.image.engine.ResourceRef;
import app.image.options.DecodeOptions;

import java.io.ByteArrayOutputStream;

/** Bitmap to encoded bytes (JPEG, quality 100, unless set otherwise). */
public final class BitmapBytesTranscoder {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    /**
     * resource.get() must hold a Bitmap or the cast throws; the lambda captures the bytes, so
     * every get returns the same array.
     */
    public ResourceRef transcode(ResourceRef resource, DecodeOptions options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(format, quality, out);
        final byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
