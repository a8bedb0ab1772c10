package media;

import okhttp3.MediaType;

/**
 * Media types of request bodies.
 */
public final class MediaTypes {
    private MediaTypes() {
    }

    /** The media type of the text, e.g. "image/jpeg"; a malformed text throws IllegalArgumentException. */
    public static MediaType parse(String value) {
        return MediaType.get(value);
    }
}
