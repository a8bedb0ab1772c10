/*
 * Handles the photo side of FeedbackActivity: PermissionX callbacks for the storage request and
 * the picker's result. The explain and forward steps match PermissionListener. A request result
 * opens the picker when all permissions are granted and otherwise shows the permission dialog,
 * whatever the mode. Picked media become PhotoSelectModel entries in activity.photos, and the
 * photo grid's height is then resized to fit the new count.
 */
package app.listeners;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.renrebex.metal.model.PhotoSelectModel;
import com.renrebex.metal.ui.part_my.FeedbackActivity;

import app.material.adapter.PhotoSelectListener;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListener implements RequestCallback, OnResultCallbackListener<LocalMedia>, PhotoSelectListener, ForwardToSettingsCallback, ExplainReasonCallback {

    public final int mode;
    public final FeedbackActivity activity;

    public PhotoListener(FeedbackActivity context, int mode) {
        this.mode = mode;
        this.activity = context;
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        ((LinearLayout) activity.binding.llPermission).setVisibility(View.VISIBLE);
        FeedbackActivity.requestStoragePermission(activity);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        FeedbackActivity.showPermissionDialog(activity);
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        switch (mode) {
            case 0:
                if (allGranted) {
                    FeedbackActivity.openPhotoPicker(activity);
                } else {
                    FeedbackActivity.showPermissionDialog(activity);
                }
                return;
            case 1:
                if (allGranted) {
                    FeedbackActivity.openPhotoPicker(activity);
                } else {
                    FeedbackActivity.showPermissionDialog(activity);
                }
                return;
            default:
                if (allGranted) {
                    FeedbackActivity.openPhotoPicker(activity);
                } else {
                    FeedbackActivity.showPermissionDialog(activity);
                }
                return;
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> selectList) {
        // Each pick is added in order, and the list must already hold at least one entry, since on
        // an empty list the index of size minus one is minus one and out of range.
        for (LocalMedia media : selectList) {
            PhotoSelectModel model = new PhotoSelectModel();
            model.setId(1);
            model.setHavePhoto(true);

            // Prefers the compressed file when the picker produced one and falls back to the real
            // path; the bitmap below is decoded from whichever path was chosen.
            if(media.getCompressPath() != null){
                model.setPhotoPath(media.getCompressPath());
            }else {
                model.setPhotoPath(media.getRealPath());
            }

            model.setW(media.getWidth());
            model.setH(media.getHeight());

            // Decodes the whole file on the calling thread, and BitmapFactory gives null if the
            // file cannot be decoded.
            model.setPhoto(BitmapFactory.decodeFile(model.getPhotoPath()));
            // insert before the last entry
            activity.photos.add(activity.photos.size() - 1, model);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((GridView) activity.binding.photoGrid).getLayoutParams();
        // Height grows in whole multiples of photoHeight: 1 to 3 entries give one unit, 4 to 6
        // give two, and 7 or more give three. So with 5 entries the grid is 2 × photoHeight tall,
        // and it never exceeds three units.
        if (activity.photos.size() > 6) {
            params.height = (int) (activity.photoHeight * 3f);
        } else if (activity.photos.size() > 3) {
            params.height = (int) (activity.photoHeight * 2f);
        } else {
            params.height = (int) (activity.photoHeight);
        }
        ((GridView) activity.binding.photoGrid).setLayoutParams(params);
    }

    /**
     * Cancelling the picker leaves photos and the grid untouched.
     */
    @Override
    public void onCancel() {
    }
}
