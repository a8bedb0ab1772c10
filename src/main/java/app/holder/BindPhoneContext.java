package app.holder;

import com.renrebex.metal.model.request.ReqCalcResultTitle;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;

import app.ui.calc.ActionCallback;
import app.ui.calc.ResultUpdateCallback;
import app.ui.dialog.InputListener;
import schedulers.RxSchedulers;

/**
 * Takes the new title typed for a saved result, sends it to the server and, once it is saved,
 * shows it in the owner's list (ResultUpdateCallback kind 0).
 */
public final class BindPhoneContext implements InputListener {
    /** The saved-results screen (CalcResultFragment). */
    public final Object owner;
    /** The CalcResultModel being renamed. */
    public final Object item;
    public final int kind;
    public final boolean flag;

    public BindPhoneContext(Object owner, Object item, int kind, boolean flag) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onInput(String input) {
        ReqCalcResultTitle req = new ReqCalcResultTitle();
        req.setId(((CalcResultModel) item).getid());
        req.setTitle(input);
        com.bumptech.glide.ApiServices.apiPostService().updateResultTitle(req).compose(RxSchedulers.applySchedulers())
                .subscribe(new ActionCallback(12, new ResultUpdateCallback(this, 0, input)));
    }
}
