package video;

import callback.Consumer;
import media.MediaInfo;

/** Receives the metadata read from a video file. */
public interface VideoInfoCallback extends Consumer {
    void accept(MediaInfo info);
}
