/*
 * Handles clicks for two hosts, picked by the action code given at construction: codes 0, 1 and 2
 * serve TemplateSheetFragment, and every other code serves FormulaFragment. Code 0 posts the
 * sheet's templateCode on the default EventBus. Code 1 builds and shows a tip dialog through the
 * sheet's dialogHelper, and code 2 dismisses the sheet. The fallback opens FormulaAddActivity, or
 * a VIP dialog once the free quota is used up. The owner is cast to the type its code expects, so
 * a mismatched pair fails with ClassCastException on the first click.
 */
package app.template;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarania.common.listener.OnNoDoubleClickListener;
import com.drarania.common.utils_common.DataUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_formula.FormulaAddActivity;

import org.greenrobot.eventbus.EventBus;

import app.picker.ClickHandler;
import app.ui.DismissClickListener;
import app.core2.HolderAdapter;
import ui.formula.FormulaFragment;

// 点击监听
public final class TemplateClickListener2 extends OnNoDoubleClickListener {

    public final Fragment owner;
    public final int action;

    public TemplateClickListener2(Fragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (action) {
            case 0:
                TemplateSheetFragment templateSheetFragment = (TemplateSheetFragment) owner;
                // The event carries templateCode as it is at click time, so a value set on the
                // sheet after this listener was attached is the one sent.
                EventBus.getDefault().post(new MessageEvent("TEMPLATE_SAVE_CODE", templateSheetFragment.templateCode));
                break;
            case 1:
                TemplateSheetFragment templateSheetFragment2 = (TemplateSheetFragment) owner;
                HolderAdapter dialogHelper = templateSheetFragment2.dialogHelper;
                // dialogHelper.target is cast to Activity, so it must hold an Activity when the
                // tip is shown.
                View tipView = (RelativeLayout) LayoutInflater.from((Activity) dialogHelper.target)
                        .inflate(R.layout.dialog_tip, null);
                TextView titleView = (TextView) tipView.findViewById(R.id.dialog_tip_title);
                TextView bodyView = (TextView) tipView.findViewById(R.id.dialog_tip_body);
                View enterView = (TextView) tipView.findViewById(R.id.dialog_tip_enter);
                titleView.setText("模板使用说明");
                bodyView.setText("可在此保存当前参数组合，下一次计算时直接应用模板即可快速恢复参数。");
                // A new dialog is built on every click, and its enter view gets a
                // DismissClickListener bound to this same dialog instance.
                Dialog tipDialog = new Dialog((Activity) dialogHelper.target, R.style.dialogNomal);
                enterView.setOnClickListener(new DismissClickListener(tipDialog, 1));
                tipDialog.getWindow().setContentView(tipView);
                tipDialog.show();
                break;
            case 2:
                ((TemplateSheetFragment) owner).dismiss();
                break;
            default:
                FormulaFragment ff = (FormulaFragment) owner;
                int size = 0;
                // A list that listIsEmpty reports as empty counts as zero formulas, so it always
                // opens the add screen.
                if (!DataUtils.listIsEmpty(ff.formulaList)) {
                    size = ff.formulaList.size();
                }
                UserInfoModel.getGlobalUserInfo();
                // VIP users are never limited. Others may open the add screen while they hold at
                // most 3 formulas: 3 opens it, and 4 shows the VIP dialog.
                if (UserInfoModel.isVip() || size <= 3) {
                    ff.startActivity(new Intent(ff.requireActivity(), FormulaAddActivity.class));
                } else {
                    HolderAdapter helper = ff.helper;
                    // helper.target must also be an Activity here.
                    View vipView = (RelativeLayout) LayoutInflater.from((Activity) helper.target)
                            .inflate(R.layout.dialog_vip_tip, null);
                    View cancelView = (TextView) vipView.findViewById(R.id.dialog_vip_cancel);
                    View vipEnterView = (TextView) vipView.findViewById(R.id.dialog_vip_enter);
                    ((TextView) vipView.findViewById(R.id.dialog_tip_body))
                            .setText("免费额度已用光\n开通会员后可无限次使用");
                    Dialog vipDialog = new Dialog((Activity) helper.target, R.style.dialogNomal);
                    cancelView.setOnClickListener(new DismissClickListener(vipDialog, 2));
                    // Cancel only closes the dialog, while the enter view passes the helper and
                    // the dialog to ClickHandler.
                    vipEnterView.setOnClickListener(new ClickHandler(helper, 1, vipDialog));
                    vipDialog.getWindow().setContentView(vipView);
                    vipDialog.show();
                }
        }
    }
}
