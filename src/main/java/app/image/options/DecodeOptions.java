package app.image.options;

/** Options of one decode or transcode. */
public final class DecodeOptions {
}
