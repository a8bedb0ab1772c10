package encoding;

import java.io.File;

/** Writes a resource to a cache file. */
public interface FileEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
