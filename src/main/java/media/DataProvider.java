package media;

import android.media.MediaMetadataRetriever;

/** Points a media retriever at its source object. */
public interface DataProvider {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
