package androidx.appcompat.widget;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.model.request.ReqMaterial;
import com.renrebex.metal.ui.part_my.MessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.listeners.UnitSetClickListener;
import app.ui.calc.ActionCallback;
import app.ui.dialog.MaterialConfirmListener;
import app.ui.dialog.OkCancelListener;
import app.ui.dialog.StringCallback;
import app.ui.dialog.UnitCallback;
import app.ui.dialog.UnitPickerDialog;
import app.ui.dialog.WeightUnitCallback;
import schedulers.RxSchedulers;

/**
 * One callback class for several screens; kind picks the branch and payload is the object it acts on:
 * 9 template sheet host, 20 add material (payload a MultiClickListener on MaterialManageActivity),
 * 21 pay callback holder (payload MemberCenterActivity), 22 message refresh (payload MessageActivity),
 * 23 account cancel confirm (payload MyFragment), 24 to 27 unit choices (payload UnitSetClickListener).
 * Built without a kind it is a key-value record (payload a LinkedHashMap) stored as JSON.
 */
public final class MultiCallback implements MaterialConfirmListener, OkCancelListener, UnitCallback, WeightUnitCallback,
        StringCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object payload;

    public MultiCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiCallback() {
        this.kind = -1;
        this.payload = new LinkedHashMap<String, String>();
    }

    /** A record read from its JSON text; unreadable text gives an empty record. */
    public MultiCallback(String json) {
        this();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                ((LinkedHashMap<String, String>) payload).put(key, object.getString(key));
            }
        } catch (JSONException ignored) {
        }
    }

    /** The record as JSON text. */
    public String toJson() {
        return new JSONObject((LinkedHashMap<String, String>) payload).toString();
    }

    @Override
    public void onConfirm(String name, String density, boolean keepUnit) {
        ReqMaterial reqMaterial = new ReqMaterial();
        reqMaterial.setMaterialName(name);
        reqMaterial.setMaterialDensity(density);
        com.bumptech.glide.ApiServices.apiPostService().addMaterial(reqMaterial).compose(RxSchedulers.applySchedulers())
                .subscribe(new ActionCallback(4, this));
    }

    @Override
    public void onConfirm() {
        com.bumptech.glide.ApiServices.apiPostService().revokedUser().compose(RxSchedulers.applySchedulers())
                .subscribe(new ActionCallback(7, this));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefresh() {
        MessageActivity activity = (MessageActivity) payload;
        activity.loadMessages(1);
        ((SwipeRefreshLayout) activity.binding.a).setRefreshing(false);
    }

    @Override
    public void onValueSelected(String value) {
        UnitSetClickListener listener = (UnitSetClickListener) payload;
        switch (kind) {
            case 24:
                ((TextView) listener.activity.binding.a).setText(UnitPickerDialog.lengthUnitToText(value));
                SPUtils.getInstance("").put("SPU_LENGTH_ENTER_UNIT", value);
                return;
            case 25:
                ((TextView) listener.activity.binding.n).setText(UnitPickerDialog.weightUnitToText(value));
                SPUtils.getInstance("").put("SPU_WEIGHT_ENTER_UNIT", value);
                return;
            case 27:
                ((TextView) listener.activity.binding.o).setText(UnitPickerDialog.weightUnitToText(value));
                SPUtils.getInstance("").put("SPU_WEIGHT_OUT_UNIT", value);
                return;
            default:
                ((TextView) listener.activity.binding.l).setText(UnitPickerDialog.priceUnitToText(value));
                SPUtils.getInstance("").put("SPU_PRICE_ENTER_UNIT", value);
        }
    }
}
