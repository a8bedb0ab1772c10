package app.viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** The parts of content pasted or dropped into a view. */
public interface ContentInfoHolder {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}
