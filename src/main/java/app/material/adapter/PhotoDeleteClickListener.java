/*
 * Removes a photo from the feedback screen's photo list and resizes the grid to fit. It works
 * through the adapter's PhotoSelectListener, reaching the FeedbackActivity's list, grid and
 * adapter. It does nothing while that listener is unset. After removal the list is refilled with
 * an empty slot when needed. The grid height is then set from the entry count, and the adapter is
 * told to redraw.
 */
package app.material.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.renrebex.metal.model.PhotoSelectModel;

import com.drarania.common.listener.OnNoDoubleClickListener;
import app.listeners.PhotoListener;

public final class PhotoDeleteClickListener extends OnNoDoubleClickListener {
    public final PhotoSelectAdapter adapter;
    /**
     * Captured when getView binds the row, so it is the index the row had at bind time.
     */
    public final int position;

    public PhotoDeleteClickListener(PhotoSelectAdapter photoSelectAdapter, int i) {
        this.adapter = photoSelectAdapter;
        this.position = i;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        PhotoSelectListener onPhotoSelectListener = this.adapter.photoSelectListener;
        if (onPhotoSelectListener != null) {
            PhotoListener photoListener = (PhotoListener) onPhotoSelectListener;
            photoListener.activity.photos.remove(this.position);
            // Keep an empty slot at the end when the last entry holds a photo
            if (((PhotoSelectModel) photoListener.activity.photos.get(photoListener.activity.photos.size() - 1)).isHavePhoto()) {
                PhotoSelectModel photoSelectModel = new PhotoSelectModel();
                photoSelectModel.setId(0);
                photoListener.activity.photos.add(photoSelectModel);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((GridView) photoListener.activity.binding.photoGrid).getLayoutParams();
            // Height grows in whole rows of photoHeight. More than 6 entries gets 3 rows, 4 to 6
            // get 2, and 3 or fewer get 1, so 5 entries give 2 × photoHeight. This matches three
            // entries per grid row.
            if (photoListener.activity.photos.size() > 6) {
                layoutParams.height = (int) (photoListener.activity.photoHeight * 3.0f);
            } else if (photoListener.activity.photos.size() > 3) {
                layoutParams.height = (int) (photoListener.activity.photoHeight * 2.0f);
            } else {
                layoutParams.height = (int) photoListener.activity.photoHeight;
            }
            ((GridView) photoListener.activity.binding.photoGrid).setLayoutParams(layoutParams);
            photoListener.activity.photoAdapter.notifyDataSetChanged();
        }
    }
}
