package image;

import callback.Consumer;
import media.MediaInfo;

/** Receives the size read from an image file. */
public interface ImageInfoCallback extends Consumer {
    void accept(MediaInfo info);
}
