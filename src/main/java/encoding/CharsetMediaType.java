package encoding;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** A charset with the media type that names it. */
public final class CharsetMediaType {
    public final Charset charset;
    public final MediaType mediaType;

    public CharsetMediaType(Charset charset, MediaType mediaType) {
        this.charset = charset;
        this.mediaType = mediaType;
    }
}
