/*
 * Click handler for the member center screen: types 0 and 1 switch to the matching tab, and any
 * other type places a membership order. The order path reads the chosen plan from the VIP adapter
 * and the payment method from the activity before posting unifiedOrder.
 */
package app.listeners;

import android.view.View;

import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.model.request.ReqBuyVip;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;

import app.ui.ToastUtils;
import app.ui.calc.ActionCallback;
import com.drarania.common.listener.OnNoDoubleClickListener;
import schedulers.RxSchedulers;

public final class MemberCenterClickListener extends OnNoDoubleClickListener {
    public final int type;
    public final MemberCenterActivity activity;

    public MemberCenterClickListener(MemberCenterActivity memberCenterActivity, int i) {
        this.type = i;
        this.activity = memberCenterActivity;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        switch (this.type) {
            case 0:
                MemberCenterActivity.selectTab(this.activity, 0);
                return;
            case 1:
                MemberCenterActivity.selectTab(this.activity, 1);
                return;
            default:
                MemberCenterActivity memberCenterActivity = this.activity;
                // The pay button's selected state blocks repeat orders: it is set just before the
                // request, and while it is set taps do nothing.
                if (!memberCenterActivity.binding.payButton.isSelected()) {
                    String str = "";
                    int i = 0;
                    // Takes the id of the first plan whose sel is 1; with none selected the id
                    // stays empty.
                    while (true) {
                        if (i >= memberCenterActivity.vipAdapter.getItemCount()) {
                            break;
                        }
                        VipModel vipModel = (VipModel) memberCenterActivity.vipAdapter.getItem(i);
                        if (vipModel.getSel() == 1) {
                            str = String.valueOf(vipModel.getid());
                            break;
                        }
                        i++;
                    }
                    // Checks run in order, plan then payment method, so only the first missing
                    // choice is reported; a selectedIndex below 0 means no method was picked.
                    if (str.isEmpty()) {
                        ToastUtils.show("请选择会员类型");
                        return;
                    } else if (memberCenterActivity.selectedIndex < 0) {
                        ToastUtils.show("请选择支付类型");
                        return;
                    } else {
                        memberCenterActivity.binding.payButton.setSelected(true);
                        ReqBuyVip reqBuyVip = new ReqBuyVip();
                        reqBuyVip.setGoodsId(str);
                        // The payment method is sent as the index number in text, e.g. index 1
                        // becomes "1".
                        reqBuyVip.setPayMethod(String.valueOf(memberCenterActivity.selectedIndex));
                        ActionCallback actionCallback = new ActionCallback(5, this);
                        com.bumptech.glide.ApiServices.apiPostService().unifiedOrder(reqBuyVip).compose(RxSchedulers.applySchedulers()).subscribe(new ActionCallback(18, actionCallback));
                        return;
                    }
                }
                return;
        }
    }
}
