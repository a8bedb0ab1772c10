/*
 * Confirm handler for deleting one material from the material management screen. It finds the
 * material by id in the activity's adapter. Own materials go to the server's delete call. Any
 * other match is marked "DEL" under material_<id> in preferences and removed from the adapter at
 * once; MaterialListObserver reads that mark to skip the material on later loads.
 */
package app.listeners;

import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.model.request.ReqMaterial;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

import app.ui.calc.ActionCallback;
import app.ui.calc.ResultUpdateCallback;
import app.ui.dialog.OkCancelListener;
import app.callback.IndexedListener;
import schedulers.RxSchedulers;

public final class MaterialDeleteConfirm implements OkCancelListener {
    public final IndexedListener host;
    public final long materialId;
    public final boolean materialIsMy;

    public MaterialDeleteConfirm(IndexedListener indexedListener, long j, boolean z) {
        this.host = indexedListener;
        this.materialId = j;
        this.materialIsMy = z;
    }

    @Override // app.ui.dialog.OkCancelListener
    public final void onCancel() {
    }

    @Override // app.ui.dialog.OkCancelListener
    public final void onConfirm() {
        // The loop stops at the first id match, and no match does nothing.
        for (int i = 0; i < ((MaterialManageActivity) this.host.target).adapter.getItemCount(); i++) {
            MaterialManageActivity materialManageActivity = (MaterialManageActivity) this.host.target;
            final MaterialDensityModel materialDensityModel = (MaterialDensityModel) materialManageActivity.adapter.getItem(i);
            if (materialDensityModel.getid() == this.materialId) {
                // Only an own item requested as own is deleted remotely; the adapter is left as it
                // is here and the callback carries the model.
                if (materialDensityModel.isMy() && materialDensityModel.isMy() == this.materialIsMy) {
                    ReqMaterial reqMaterial = new ReqMaterial();
                    reqMaterial.setId(materialDensityModel.getid());
                    ResultUpdateCallback resultUpdateCallback = new ResultUpdateCallback(this, 1, materialDensityModel);
                    com.bumptech.glide.ApiServices.apiPostService().deleteMaterial(reqMaterial).compose(RxSchedulers.applySchedulers()).subscribe(new ActionCallback(21, resultUpdateCallback));
                    return;
                }
                // Everything else is handled locally: the mark is written before the item leaves
                // the adapter.
                com.blankj.utilcode.util.SPUtils.getInstance("").put(String.format("material_%d", Long.valueOf(materialDensityModel.getid())), "DEL");
                materialManageActivity.adapter.removeItem(materialDensityModel);
                materialManageActivity.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
