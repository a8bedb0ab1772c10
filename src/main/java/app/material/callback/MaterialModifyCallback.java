package app.material.callback;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.model.request.ReqMaterial;

import app.callback.IndexedListener;
import app.listeners.MaterialUpdateObserver;
import app.ui.calc.ActionCallback;
import app.ui.dialog.MaterialConfirmListener;
import schedulers.RxSchedulers;

/**
 * Saves an edited material: an own material through the server, a built-in one as the
 * "name,density" entry under material_<id> that the lists read; then the lists show the new values.
 */
public final class MaterialModifyCallback implements MaterialConfirmListener {
    /** The material screen's listener (target is MaterialManageActivity). */
    public final IndexedListener owner;
    public final long id;
    public final Object item;

    public MaterialModifyCallback(IndexedListener owner, long id, MaterialDensityModel item) {
        this.owner = owner;
        this.id = id;
        this.item = item;
    }

    @Override
    public void onConfirm(String name, String density, boolean keepUnit) {
        boolean isMy = ((MaterialDensityModel) item).isMy();
        MaterialUpdateObserver observer = new MaterialUpdateObserver(this, name, density, isMy);
        if (isMy) {
            ReqMaterial req = new ReqMaterial();
            req.setId(id);
            req.setMaterialName(name);
            req.setMaterialDensity(density);
            com.bumptech.glide.ApiServices.apiPostService().updateMaterial(req).compose(RxSchedulers.applySchedulers())
                    .subscribe(new ActionCallback(20, observer));
        } else {
            SPUtils.getInstance("").put(String.format("material_%d", id), name + "," + density);
            observer.onResult(null);
        }
    }
}
