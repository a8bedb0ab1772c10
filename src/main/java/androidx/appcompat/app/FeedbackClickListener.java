/*
 * Routes clicks on FeedbackNewActivity by view id into the activity's own state and helpers: it
 * opens the picture selector, clears the chosen image, or shows progress and submits. An id
 * matching none of the four branches does nothing.
 */
package androidx.appcompat.app;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_my.FeedbackNewActivity;

import app.ui.dialog.DialogConstants;

/**
 * Clicks of FeedbackNewActivity (kind 6), told apart by the view: back closes the screen, the
 * empty photo slot picks a photo, the delete icon drops it, submit sends the feedback.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        FeedbackNewActivity activity = (FeedbackNewActivity) target;
        int id = view.getId();
        if (id == R.id.iv_fb_back) {
            activity.finish();
        } else if (id == R.id.rl_fb_photoEmpty) {
            // Opens a single-image gallery with DialogConstants.instance as the image engine; the
            // pick comes back through the listener held by the activity's fileHelper, which must
            // be an OnResultCallbackListener of LocalMedia.
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(DialogConstants.instance)
                    .setMaxSelectNum(1)
                    .forResult((OnResultCallbackListener<LocalMedia>) activity.fileHelper.listener);
        } else if (id == R.id.iv_fb_photo_delete) {
            // imagePath is cleared first so refreshPhoto runs on the emptied path.
            activity.imagePath = null;
            activity.fileHelper.refreshPhoto();
        } else if (id == R.id.tv_fb_submit) {
            // The progress dialog is stored in photoPicker before the current imagePath is
            // submitted, which is null after a delete.
            activity.photoPicker = activity.dialogHelper.showProgress("");
            activity.submitFeedback(activity.imagePath);
        }
    }
}
