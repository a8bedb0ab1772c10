package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Content committed by an input method: its URI, description and link. */
public interface ContentInfoSource {
    Uri contentUri();

    ClipDescription getDescription();

    Uri linkUri();

    Object inputContentInfo();

    void requestPermission();
}
