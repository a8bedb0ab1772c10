/*
 * Fills the activity's materialList in two chained stages, chosen by type. Type 0 appends the
 * received entries that are not marked deleted and flags them setMy(false). It then requests
 * getMaterialDensityList and routes that reply to a new instance with type 1. That second stage
 * puts its entries, flagged setMy(true), at the front of the list. Unless the density view is
 * selected, it also shows the first entry's name and density.
 */
package calc;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.ui.part_home.CalcActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.BaseObserver;
import observer.ResponseObserver;
import schedulers.RxSchedulers;

public final class MaterialLoadCallback extends BaseObserver<Object> {
    public final int type;
    public final CalcActivity activity;

    public MaterialLoadCallback(CalcActivity calcActivity, int i) {
        this.type = i;
        this.activity = calcActivity;
    }

    @Override
    public final void onNext(Object model) {
        CalcActivity calcActivity = this.activity;
        // Any type other than 0 takes the default branch, which is the one the chained request
        // uses.
        switch (this.type) {
            case 0:
                List list = (List) model;
                for (int i = 0; i < list.size(); i++) {
                    MaterialDensityModel materialDensityModel = (MaterialDensityModel) list.get(i);
                    SPUtils spUtils = SPUtils.getInstance("");
                    // An entry is dropped only when the SPUtils store holds "DEL" under "material_"
                    // plus its id (a local delete); for example, id 12 checks "material_12".
                    if (!spUtils.getString(String.format("material_%d", materialDensityModel.getid()), "").equals("DEL")) {
                        materialDensityModel.setMy(false);
                        calcActivity.materialList.add(materialDensityModel);
                    }
                }
                com.bumptech.glide.ApiServices.apiGetService().getMaterialDensityList().compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver(new MaterialLoadCallback(calcActivity, 1), 2));
                return;
            default:
                List list3 = (List) model;
                // Walking backwards while inserting at index 0 keeps the received order. For [a,
                // b, c] it inserts c, then b, then a, giving a, b, c ahead of the entries added by
                // type 0.
                for (int size = list3.size() - 1; size >= 0; size--) {
                    MaterialDensityModel materialDensityModel2 = (MaterialDensityModel) list3.get(size);
                    materialDensityModel2.setMy(true);
                    calcActivity.materialList.add(0, materialDensityModel2);
                }
                String string;
                // A selected density view leaves both texts untouched. Otherwise
                // materialList.get(0) needs at least one entry from either stage, or it throws
                // IndexOutOfBoundsException.
                if (!calcActivity.binding.density.isSelected()) {
                    ArrayList materialList = calcActivity.materialList;
                    String materialName = ((MaterialDensityModel) materialList.get(0)).getMaterialName();
                    TextView textView = calcActivity.binding.material;
                    // Only the first line of a multi-line name is shown: "x\ny" displays "x".
                    if (materialName.contains("\n")) {
                        string = materialName.split("\n")[0];
                    } else {
                        string = materialName;
                    }
                    textView.setText(string);
                    calcActivity.binding.density.setText(((MaterialDensityModel) materialList.get(0)).getMaterialDensity());
                    return;
                }
                return;
        }
    }
}
