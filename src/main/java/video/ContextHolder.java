package video;

import android.media.MediaMetadataRetriever;

/** Points a metadata retriever at one kind of media source. */
public interface ContextHolder {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
