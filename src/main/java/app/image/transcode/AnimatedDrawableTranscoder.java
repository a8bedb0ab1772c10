/*
 * Copies an animated drawable's encoded bytes into a new array and wraps them as a resource.
 */
package app.image.transcode;

import app.image.engine.ResourceRef;
import app.image.gif.AnimatedDrawable;
import app.image.options.DecodeOptions;

import java.nio.ByteBuffer;

/** An animated drawable to its encoded bytes. */
public class AnimatedDrawableTranscoder implements Transcoder {
    @Override
    public ResourceRef transcode(ResourceRef resource, DecodeOptions options) {
        // A read-only duplicate has its own position, so rewinding and reading here leave the
        // drawable's buffer untouched.
        ByteBuffer buffer = ((AnimatedDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        buffer.position(0);
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return () -> bytes;
    }
}
