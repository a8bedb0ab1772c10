/*
 * Finishes two kinds of server update once they succeed. Kind 0 sets a saved result's new title in
 * CalcResultFragment; any other kind removes a material from MaterialManageActivity. holder and
 * value are cast per kind: value is the new title String for kind 0 and a MaterialDensityModel
 * otherwise.
 */
package app.ui.calc;

import app.callback.IndexedListener;
import app.material.adapter.MaterialDensityAdapter;
import app.holder.BindPhoneContext;
import app.listeners.MaterialDeleteConfirm;
import app.net.BaseObserver;

import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;

public final class ResultUpdateCallback extends BaseObserver {
    public final int kind;
    public final Object holder;
    public final Object value;

    public ResultUpdateCallback(Object holder, int kind, Object value) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void onNext(Object data) {
        switch (kind) {
            case 0:
                BindPhoneContext context = (BindPhoneContext) holder;
                ((CalcResultModel) context.item).setTitle((String) value);
                ((CalcResultFragment) context.owner).adapter.notifyDataSetChanged();
                return;
            default:
                MaterialDeleteConfirm confirm = (MaterialDeleteConfirm) holder;
                MaterialDensityAdapter adapter = ((MaterialManageActivity) confirm.host.target).adapter;
                MaterialDensityModel density = (MaterialDensityModel) value;
                // The model object is passed to the adapter. The activity's items list is searched
                // separately below, by the confirm's id and ownership flag rather than by this
                // object.
                adapter.i(density);
                IndexedListener listener = confirm.host;
                ((MaterialManageActivity) listener.target).adapter.notifyDataSetChanged();
                for (int index = 0; index < ((MaterialManageActivity) listener.target).items.size(); index++) {
                    MaterialDensityModel model = (MaterialDensityModel) ((MaterialManageActivity) listener.target)
                            .items.get(index);
                    // isMy() is read from each iterated model, so both id and ownership must
                    // match. The first match is removed, and break stops the loop before
                    // indices shift.
                    if (model.getid() == confirm.materialId && model.isMy() == confirm.materialIsMy) {
                        ((MaterialManageActivity) listener.target).items.remove(model);
                        break;
                    }
                }
                return;
        }
    }
}
