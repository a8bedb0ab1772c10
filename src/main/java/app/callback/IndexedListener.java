package app.callback;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_my.FeedbackNewActivity;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;

import java.util.ArrayList;
import java.util.Map;

import app.listeners.MyFragment;
import app.listeners.UnitSetClickListener;
import app.ui.ToastUtils;
import app.ui.dialog.OkCancelListener;
import app.ui.dialog.UnitCallback;
import app.ui.dialog.UnitPickerDialog;

/**
 * One listener class for several screens; kind picks the branch: 24 the photo picked on
 * FeedbackNewActivity, 25 the material rows of MaterialManageActivity (edit and delete read its
 * target), 26 the Alipay result of MemberCenterActivity, 27 the logout confirm of MyFragment, 28
 * and 29 the section and result length units of UnitSetActivity (target its UnitSetClickListener).
 */
public final class IndexedListener implements OkCancelListener, UnitCallback, OnResultCallbackListener<LocalMedia> {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The Alipay answer; resultStatus 9000 is a completed payment, anything else leaves it unpaid. */
    public void onPayResult(Map<String, String> result) {
        MemberCenterActivity activity = (MemberCenterActivity) target;
        if (result != null && "9000".equals(result.get("resultStatus"))) {
            ToastUtils.show("支付成功");
            activity.binding.checkView.setSelected(false);
        }
    }

    /** Logs out: the token, the user and the stored settings are cleared, then the login page opens. */
    @Override
    public void onConfirm() {
        SPUtils.getInstance("").remove("token");
        UserInfoModel.setGlobalUserInfo(null);
        SPUtils.getInstance("").clear(true);
        ARouter.getInstance().build("/app/ui/LoginActivity").navigation();
        Activity activity = ((MyFragment) target).getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onValueSelected(String value) {
        UnitSetClickListener listener = (UnitSetClickListener) target;
        if (kind == 28) {
            ((TextView) listener.activity.binding.k).setText(UnitPickerDialog.lengthUnitToText(value));
            SPUtils.getInstance("").put("SPU_PARAM_UNIT", value);
        } else {
            ((TextView) listener.activity.binding.j).setText(UnitPickerDialog.lengthUnitToText(value));
            SPUtils.getInstance("").put("SPU_LENGTH_OUT_UNIT", value);
        }
    }

    /** The photo picked for FeedbackNewActivity becomes its image. */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        FeedbackNewActivity activity = (FeedbackNewActivity) target;
        if (result != null && !result.isEmpty()) {
            activity.imagePath = result.get(0).getRealPath();
            activity.fileHelper.refreshPhoto();
        }
    }
}
