/*
 * Runs one of several click actions chosen by the int type, casting target and argument to
 * whatever each branch expects. Types 0 to 4 confirm a picker selection, dismiss a dialog and
 * start MemberCenterActivity, switch the media folder on show, toggle one media item's selection,
 * and change the active row of a multi-crop gallery. Any other type, including the 5 set by the
 * dialog-and-services constructor, dismisses a dialog and updates the shared PayState. All three
 * fields are final and set once, so an instance repeats the same action on every click, and a
 * mismatched type and object pairing fails with a ClassCastException only when clicked.
 */
package app.picker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.yalantis.ucrop.UCropMultipleActivity;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;

import adapters.HolderWrapper;
import adapters.ItemListener;
import app.core2.HolderAdapter;
import base.FragmentRef;
import crop.ActivityHolder;
import crop.CropAdapter;
import crop.CropListener;
import crop.ItemHolder;
import holders.MediaViewHolder;
import listeners.Listener;
import app.pay.PayState;
import services.MainkServices;
import picker.SelectionConfig;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 to 4 have their own cases and every other value falls into the
     * default dialog-and-pay-state branch.
     */
    public final int type;
    /**
     * Second object a branch needs besides target, such as the dialog to dismiss, the tapped
     * folder or media item, or the crop ItemHolder.
     */
    public final Object argument;
    public final Object target;

    public ClickHandler(Object target, int opcode, Parcelable parcelable, int type) {
        this.type = type;
        this.target = target;
        this.argument = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean displayCamera;
        boolean hasSelection;
        int kind = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Type 0 needs a FragmentRef target. The selection is confirmed only when at least
            // one item is selected, so a click with an empty selection does nothing.
            case 0:
                FragmentRef ref = (FragmentRef) target;
                if (ref.config.selectedResult.size() > 0) {
                    hasSelection = true;
                } else {
                    hasSelection = false;
                }
                if (hasSelection) {
                    ref.confirmSelection();
                    return;
                }
                return;
            // Dismisses the dialog before the launch; target must be a HolderAdapter whose target
            // is an Activity, which serves as both the launching context and the Intent's context.
            case 1:
                ((Dialog) argument).dismiss();
                HolderAdapter holderAdapter = (HolderAdapter) target;
                ((Activity) holderAdapter.target).startActivity(new Intent((Activity) holderAdapter.target, MemberCenterActivity.class));
                return;
            case 2:
                HolderWrapper holderWrapper = (HolderWrapper) target;
                Listener listener = holderWrapper.listener;
                if (listener != null) {
                    DoubleUtils doubleUtils = (DoubleUtils) listener;
                    PictureLayout pictureLayout = doubleUtils.layout;
                    // The camera tile is shown only when the config enables it and the tapped
                    // folder's bucket id is -1; every other folder hides it.
                    if (pictureLayout.config.displayCamera && ((LocalMediaFolder) argument).getBucketId() == -1) {
                        displayCamera = true;
                    } else {
                        displayCamera = false;
                    }
                    pictureLayout.displayCamera = displayCamera;
                    pictureLayout.mediaAdapter.setDisplayCamera(displayCamera);
                    pictureLayout.titleBar.setTitle(((LocalMediaFolder) argument).getFolderName());
                    LocalMediaFolder localMediaFolder = pictureLayout.config.currentFolder;
                    long currentBucketId = localMediaFolder.getBucketId();
                    SelectionConfig selectionConfig = pictureLayout.config;
                    // With paging on, leaving a folder stores its list, page number and load-more
                    // flag in its LocalMediaFolder, so returning to it later can restore them.
                    if (selectionConfig.pageLoad) {
                        if (((LocalMediaFolder) argument).getBucketId() != currentBucketId) {
                            // Remember the state of the folder being left before switching
                            localMediaFolder.setData(pictureLayout.mediaAdapter.getData());
                            localMediaFolder.setCurrentDataPage(pictureLayout.page);
                            localMediaFolder.setHasMore(pictureLayout.recyclerView.isEnabledLoadMore());
                            // Reloads from page 1 when the tapped folder has nothing cached or
                            // still has more pages, e.g. moving from bucket 5 to bucket 7 with no
                            // cached items calls loadPageMediaData(7, 1, pageSize, ...); otherwise
                            // the cached list, page and load-more flag are put back and the list
                            // scrolls to the top.
                            if (((LocalMediaFolder) argument).getData().size() <= 0 || ((LocalMediaFolder) argument).isHasMore()) {
                                pictureLayout.page = 1;
                                pictureLayout.mediaLoader.loadPageMediaData(((LocalMediaFolder) argument).getBucketId(), pictureLayout.page, pictureLayout.config.pageSize, new ResultCallback(0, doubleUtils));
                            } else {
                                pictureLayout.setAdapterData(((LocalMediaFolder) argument).getData());
                                pictureLayout.page = ((LocalMediaFolder) argument).getCurrentDataPage();
                                pictureLayout.recyclerView.setEnabledLoadMore(((LocalMediaFolder) argument).isHasMore());
                                pictureLayout.recyclerView.smoothScrollToPosition(0);
                            }
                        }
                    } else if (((LocalMediaFolder) argument).getBucketId() != currentBucketId) {
                        pictureLayout.setAdapterData(((LocalMediaFolder) argument).getData());
                        pictureLayout.recyclerView.smoothScrollToPosition(0);
                    }
                    // Runs on every click, including on the folder already shown, so title and
                    // camera state refresh and the window closes even when the data stays the
                    // same; it must come after the comparisons above, which read the old folder.
                    pictureLayout.config.currentFolder = (LocalMediaFolder) argument;
                    pictureLayout.folderWindow.dismiss();
                    return;
                }
                return;
            case 3:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) target;
                ItemListener itemListener = mediaViewHolder.listener;
                if (itemListener != null) {
                    boolean isSelected = mediaViewHolder.selectView.isSelected();
                    DoubleUtils doubleUtils2 = (DoubleUtils) itemListener;
                    LocalMedia localMedia = (LocalMedia) argument;
                    // confirmSelect decides the outcome: 0 plays the pop-in animation, -1 skips
                    // every view update, and any other result redraws the selected state from
                    // isSelected.
                    int selectResult = doubleUtils2.layout.confirmSelect(localMedia, isSelected);
                    if (selectResult == 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(doubleUtils2.layout.getContext(), R.anim.ps_anim_modal_in);
                        mediaViewHolder.selectView.startAnimation(loadAnimation);
                    }
                    if (selectResult != -1) {
                        if (selectResult == 0) {
                            boolean selectAnimation = mediaViewHolder.config.selectZoomAnim;
                            if (selectAnimation) {
                                ImageView imageView = mediaViewHolder.coverImage;
                                AnimatorSet animatorSet = new AnimatorSet();
                                // Pulses the cover from 1.0 to 1.05 and back on both axes over 250
                                // ms at constant speed, only when selectZoomAnim is set.
                                animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.05f, 1.0f), ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.05f, 1.0f));
                                animatorSet.setDuration(250L);
                                animatorSet.setInterpolator(new LinearInterpolator());
                                animatorSet.start();
                            }
                        } else if (selectResult == 1) {
                            if (mediaViewHolder.config.selectZoomAnim) {
                            }
                        }
                        mediaViewHolder.updateSelectedState(mediaViewHolder.isSelected(localMedia));
                    }
                    return;
                }
                return;
            case 4:
                CropAdapter cropAdapter = (CropAdapter) target;
                CropListener cropListener = cropAdapter.listener;
                if (cropListener != null) {
                    // Row position in the adapter, used to index both c0_3 and Z.
                    int absoluteAdapterPosition = ((ItemHolder) argument).getAbsoluteAdapterPosition();
                    UCropMultipleActivity uCropMultipleActivity = (UCropMultipleActivity) ((ActivityHolder) cropListener).activity;
                    // Nothing happens while i0 is true.
                    if (!uCropMultipleActivity.i0) {
                        String itemKey = uCropMultipleActivity.w(uCropMultipleActivity.c0_3.get(absoluteAdapterPosition));
                        // An item whose key from w is in k0 shows the ucrop_not_crop toast and is
                        // not selected.
                        if (uCropMultipleActivity.k0.contains(itemKey)) {
                            Toast.makeText(uCropMultipleActivity.getApplicationContext(), uCropMultipleActivity.getString(com.yalantis.ucrop.R.string.ucrop_not_crop), 0).show();
                            return;
                        }
                        CropAdapter galleryAdapter = uCropMultipleActivity.g0;
                        int currentPosition = galleryAdapter.selectedPosition;
                        // Tapping the row already selected does nothing; otherwise the old and new
                        // rows are both notified so each redraws, and z is called with the Z entry
                        // and position.
                        if (currentPosition != absoluteAdapterPosition) {
                            galleryAdapter.notifyItemChanged(currentPosition);
                            CropAdapter cropAdapter2 = uCropMultipleActivity.g0;
                            cropAdapter2.selectedPosition = absoluteAdapterPosition;
                            cropAdapter2.notifyItemChanged(absoluteAdapterPosition);
                            uCropMultipleActivity.z(uCropMultipleActivity.Z.get(absoluteAdapterPosition), absoluteAdapterPosition);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Reached for type 5 and any value outside 0 to 4; argument must be a Dialog, which is
            // dismissed before the PayState singleton is set to "2".
            default:
                ((Dialog) argument).dismiss();
                PayState.getInstance().setState("2");
                return;
        }
    }

    /**
     * The caller must pair type with the target and argument classes that the matching onClick
     * branch casts to.
     */
    public ClickHandler(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes type 5 so onClick takes the default branch, which reads only the dialog and not the
     * stored services object.
     */
    public ClickHandler(Dialog dialog, MainkServices mainkServices) {
        this.type = 5;
        this.argument = dialog;
        this.target = mainkServices;
    }
}
