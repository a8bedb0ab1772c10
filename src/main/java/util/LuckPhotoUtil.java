package util;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.renrebex.metal.ui.part_my.FeedbackNewActivity;

import java.io.File;

/**
 * FeedbackNewActivity uses it twice: as the holder of its views (content, phone, authority the
 * back button, host the photo, directory the delete icon, listener the submit text, ...) and as
 * the photo helper (authority the file provider, host the activity, directory the photo folder,
 * listener the pick result).
 */
public final class LuckPhotoUtil {
    public Object content;
    public Object phone;
    public Object authority;
    public Object host;
    public Object directory;
    public Object photoLayout;
    public Object photoEmptyLayout;
    public Object numberView;
    public Object listener;

    /** Creates the photo folder when it is missing. */
    public void initDirectory() {
        File dir = (File) directory;
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Shows the chosen photo of the activity, or the empty slot when there is none. */
    public void refreshPhoto() {
        FeedbackNewActivity activity = (FeedbackNewActivity) host;
        LuckPhotoUtil views = activity.binding;
        boolean hasPhoto = activity.imagePath != null && !activity.imagePath.isEmpty();
        if (hasPhoto) {
            ((ImageView) views.host).setImageBitmap(BitmapFactory.decodeFile(activity.imagePath));
        }
        ((View) views.photoLayout).setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        ((View) views.photoEmptyLayout).setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
        activity.imageCount = hasPhoto ? 1 : 0;
    }
}
