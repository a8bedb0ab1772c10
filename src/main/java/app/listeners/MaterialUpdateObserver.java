/*
 * Applies a successful material edit to the screen: it writes the new name and density into the
 * edited adapter item, refreshes the adapter, then copies the same values into the matching entry
 * of the activity's own list.
 */
package app.listeners;

import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

import app.callback.IndexedListener;
import app.material.callback.MaterialModifyCallback;

public final class MaterialUpdateObserver {
    public final MaterialModifyCallback obserModelBox;
    public final String materialName;
    public final String materialDensity;
    public final boolean materialIsMy;

    public MaterialUpdateObserver(MaterialModifyCallback itemHolder, String str, String str2, boolean z) {
        this.obserModelBox = itemHolder;
        this.materialName = str;
        this.materialDensity = str2;
        this.materialIsMy = z;
    }

    public final void onResult(Object obj) {
        // The holder's owner must be an IndexedListener whose target is a MaterialManageActivity.
        MaterialModifyCallback holder = this.obserModelBox;
        ((MaterialDensityModel) holder.item).setMaterialName(this.materialName);
        ((MaterialDensityModel) holder.item).setMaterialDensity(this.materialDensity);
        IndexedListener indexedListener = (IndexedListener) holder.owner;
        ((MaterialManageActivity) indexedListener.target).adapter.notifyDataSetChanged();
        for (int i = 0; i < ((MaterialManageActivity) indexedListener.target).items.size(); i++) {
            MaterialDensityModel materialDensityModel = (MaterialDensityModel) ((MaterialManageActivity) indexedListener.target).items.get(i);
            // Matching needs both the id and the own flag, so a built-in and an own material with
            // equal ids stay distinct; only the first match is updated, and no match leaves the
            // list unchanged.
            if (materialDensityModel.getid() == holder.id && materialDensityModel.isMy() == this.materialIsMy) {
                materialDensityModel.setMaterialName(this.materialName);
                materialDensityModel.setMaterialDensity(this.materialDensity);
                return;
            }
        }
    }
}
