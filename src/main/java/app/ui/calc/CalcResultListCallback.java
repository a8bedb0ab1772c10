/*
 * Applies a freshly fetched list of saved results to CalcResultFragment's adapter. When the ids
 * already match, it leaves the adapter as it is and does not redraw. Otherwise it resets the
 * adapter and adds each record whose stored JSON parses into a CalcSaveItemModel. The owner is the
 * fragment whose onResume starts the request, reached through ActionCallback kind 9.
 */
package app.ui.calc;

import app.net.BaseObserver;
import app.util.IntRange;

import com.renrebex.metal.ui.part_home.model.CalcResultModel;
import com.renrebex.metal.ui.part_home.model.CalcSaveItemModel;

import java.util.Iterator;
import java.util.List;

public final class CalcResultListCallback extends BaseObserver {
    public final CalcResultFragment owner;

    public CalcResultListCallback(CalcResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(Object data) {
        List list = (List) data;
        CalcResultFragment fragment = this.owner;
        // A null or empty response calls j over every current position, and the redraw below still
        // runs.
        if (list == null || list.isEmpty()) {
            if (fragment.adapter.getItemCount() > 0) {
                fragment.adapter.j(new IntRange(0, fragment.adapter.getItemCount(), 1));
            }
        } else {
            // Skip the reload when every returned id is already shown
            if (fragment.adapter.getItemCount() == list.size()) {
                Iterator it = list.iterator();
                boolean sameIds = true;
                nextModel:
                while (it.hasNext()) {
                    CalcResultModel newModel = (CalcResultModel) it.next();
                    for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
                        CalcResultModel oldModel = (CalcResultModel) fragment.adapter.e(i);
                        if (newModel.getid() == oldModel.getid()) continue nextModel;
                    }
                    sameIds = false;
                    break;
                }
                if (sameIds) {
                    return;
                }
            }
            if (fragment.adapter.getItemCount() > 0) {
                fragment.adapter.j(new IntRange(0, fragment.adapter.getItemCount(), 1));
            }
            Iterator parsedIt = list.iterator();
            while (parsedIt.hasNext()) {
                CalcResultModel model = (CalcResultModel) parsedIt.next();
                String resJson = model.getCountCondition().getResJson();
                // Records with a null resJson, or whose JSON parses to null, are not passed to b.
                // After a successful parse, the JSON is replaced by an empty string, and
                // openCalcPage reads the result from calcResult instead.
                if (resJson != null) {
                    CalcSaveItemModel result = (CalcSaveItemModel)
                            com.blankj.utilcode.util.GsonUtils.getGson().fromJson(resJson, CalcSaveItemModel.class);
                    if (result != null) {
                        model.setCalcResult(result);
                        model.getCountCondition().setResJson("");
                        fragment.adapter.b(model);
                    }
                }
            }
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
