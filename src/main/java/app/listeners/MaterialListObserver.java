/*
 * Observer for the two-step load of the material management list. The first step (type 0) receives
 * built-in materials, drops those marked deleted, adds the rest as not own, then requests the
 * user's own materials with a type 1 observer. That second step puts own materials at the top of
 * both the adapter's list and the activity's list.
 */
package app.listeners;

import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

import java.util.List;

import app.net.BaseObserver;
import observer.ResponseObserver;
import schedulers.RxSchedulers;

public final class MaterialListObserver extends BaseObserver {
    public final int type;
    public final MaterialManageActivity activity;

    public MaterialListObserver(MaterialManageActivity materialManageActivity, int i) {
        this.type = i;
        this.activity = materialManageActivity;
    }

    @Override
    public final void onNext(Object obj) {
        MaterialManageActivity materialManageActivity = this.activity;
        // Any type other than 0 takes the own-material path.
        switch (this.type) {
            case 0:
                List list = (List) obj;
                for (int i = 0; i < list.size(); i++) {
                    MaterialDensityModel materialDensityModel = (MaterialDensityModel) list.get(i);
                    // A built-in material is hidden only when its material_<id> entry is "DEL", the
                    // mark of a local delete; an edited one stays and the adapter applies the edit.
                    if (!com.blankj.utilcode.util.SPUtils.getInstance("").getString(String.format("material_%d", materialDensityModel.getid()), "").equals("DEL")) {
                        materialDensityModel.setMy(false);
                        materialManageActivity.adapter.b(materialDensityModel);
                        materialManageActivity.items.add(materialDensityModel);
                    }
                }
                // The own list is requested only after the built-in list has been added, so own
                // items land in front of it.
                MaterialListObserver ownListObserver = new MaterialListObserver(materialManageActivity, 1);
                com.bumptech.glide.ApiServices.apiGetService().getMaterialDensityList().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver(ownListObserver, 2));
                materialManageActivity.adapter.notifyDataSetChanged();
                return;
            default:
                List list2 = (List) obj;
                // Walks backwards so repeated inserts at index 0 keep the server order: for A, B,
                // C it inserts C, then B, then A, giving A, B, C at the top.
                for (int size = list2.size() - 1; size >= 0; size--) {
                    MaterialDensityModel materialDensityModel2 = (MaterialDensityModel) list2.get(size);
                    materialDensityModel2.setMy(true);
                    materialManageActivity.adapter.items.add(0, materialDensityModel2);
                    materialManageActivity.items.add(0, materialDensityModel2);
                }
                materialManageActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
