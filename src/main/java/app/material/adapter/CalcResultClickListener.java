package app.material.adapter;

import android.view.View;

import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;

import com.drarania.common.listener.OnNoDoubleClickListener;
import org.greenrobot.eventbus.EventBus;

public final class CalcResultClickListener extends OnNoDoubleClickListener {
    public final int mode;
    public final CalcResultModel model;

    public CalcResultClickListener(CalcResultModel calcResultModel, int i) {
        this.mode = i;
        this.model = calcResultModel;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        switch (this.mode) {
            case 0:
                // Each mode posts a MessageEvent whose tag names the action and whose payload is
                // the model id boxed as a Long. Mode 0 is rename, mode 1 is delete, and any other
                // mode is view. Subscribers must match these tag strings exactly.
                EventBus.getDefault().post(new MessageEvent("SAVE_NAME_MODIFY", Long.valueOf(this.model.getid())));
                return;
            case 1:
                EventBus.getDefault().post(new MessageEvent("SAVE_CALC_DELETE", Long.valueOf(this.model.getid())));
                return;
            default:
                EventBus.getDefault().post(new MessageEvent("SAVE_CALC_VIEW", Long.valueOf(this.model.getid())));
                return;
        }
    }
}
