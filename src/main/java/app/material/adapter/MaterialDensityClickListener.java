/*
 * Handles edit and delete taps on a material density row. Both cases reach the
 * MaterialManageActivity through the adapter's IndexedListener and do nothing while that listener
 * is unset. Edit looks up the matching row and opens a modify dialog prefilled with its name and
 * density. Delete asks for confirmation before passing the id and ownership flag to
 * MaterialDeleteConfirm.
 */
package app.material.adapter;

import android.view.View;

import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

import com.drarania.common.listener.OnNoDoubleClickListener;
import app.callback.IndexedListener;
import app.listeners.MaterialDeleteConfirm;
import app.material.callback.MaterialModifyCallback;
import app.ui.dialog.MaterialModifyDialog;
import app.ui.dialog.OkCancelDialog;

public final class MaterialDensityClickListener extends OnNoDoubleClickListener {
    public final MaterialDensityAdapter adapter;
    public final MaterialDensityModel model;
    /**
     * 0 selects edit and every other value selects delete.
     */
    public final int mode;

    public MaterialDensityClickListener(MaterialDensityAdapter materialDensityAdapter, MaterialDensityModel materialDensityModel, int i) {
        this.mode = i;
        this.adapter = materialDensityAdapter;
        this.model = materialDensityModel;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        switch (this.mode) {
            case 0:
                IndexedListener onMaterialItemListener = this.adapter.materialItemListener;
                if (onMaterialItemListener != null) {
                    MaterialDensityModel materialDensityModel = this.model;
                    long itemId = materialDensityModel.getid();
                    boolean isMy = materialDensityModel.isMy();
                    IndexedListener indexedListener = (IndexedListener) onMaterialItemListener;
                    // Scans the activity's current list for the entry with the same id and the
                    // same isMy flag. The dialog is prefilled from that live entry rather than
                    // from the model captured at bind time. If no entry matches, no dialog opens.
                    for (int i = 0; i < ((MaterialManageActivity) indexedListener.target).adapter.getItemCount(); i++) {
                        MaterialDensityModel materialDensityModel2 = (MaterialDensityModel) ((MaterialManageActivity) indexedListener.target).adapter.getItem(i);
                        if (materialDensityModel2.getid() == itemId && materialDensityModel2.isMy() == isMy) {
                            String materialName = materialDensityModel2.getMaterialName();
                            String materialDensity = materialDensityModel2.getMaterialDensity();
                            // The callback receives the id and the matched entry so it can update
                            // that entry once the dialog confirms.
                            MaterialModifyCallback callback = new MaterialModifyCallback(indexedListener, itemId, materialDensityModel2);
                            MaterialManageActivity context = (MaterialManageActivity) indexedListener.target;
                            MaterialModifyDialog dialog = new MaterialModifyDialog(context, null, materialName, materialDensity, isMy, callback);
                            dialog.show();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                IndexedListener deleteListener = this.adapter.materialItemListener;
                if (deleteListener != null) {
                    MaterialDensityModel materialDensityModel3 = this.model;
                    long deleteId = materialDensityModel3.getid();
                    boolean deleteIsMy = materialDensityModel3.isMy();
                    IndexedListener deleteHandler = (IndexedListener) deleteListener;
                    OkCancelDialog okCancelDialog = new OkCancelDialog((MaterialManageActivity) deleteHandler.target, "温馨提示", "是否确认删除该材质？");
                    // Deletion runs only from the confirm listener, so cancelling the dialog
                    // leaves the list untouched.
                    okCancelDialog.setOnConfirmListener(new MaterialDeleteConfirm(deleteHandler, deleteId, deleteIsMy));
                    okCancelDialog.show();
                    return;
                }
                return;
        }
    }
}
