/*
 * Applies the result of a network observer to MemberCenterActivity, choosing by type. Type 0
 * replaces the VIP list held by the activity's adapter. Any other type takes the refreshed user
 * info, clears the selection on every VIP item, redraws the list and binds the new info. The
 * emitted object is cast without checks, so the type given at construction must match what the
 * request emits, or onNext throws ClassCastException.
 */
package app.listeners;

import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;

import java.util.List;

import app.net.BaseObserver;

public final class MemberCenterCallback extends BaseObserver {
    // 0: VIP list loaded, otherwise: payment finished with refreshed user info
    public final int type;
    public final MemberCenterActivity activity;

    public MemberCenterCallback(MemberCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        switch (this.type) {
            case 0:
                List<VipModel> vipModels = (List<VipModel>) o;
                MemberCenterActivity memberCenterActivity = this.activity;
                memberCenterActivity.vipAdapter.c(vipModels);
                memberCenterActivity.vipAdapter.notifyDataSetChanged();
                break;
            default:
                UserInfoModel userInfoModel = (UserInfoModel) o;
                // A null result would throw here at toString(), before any view is touched.
                NLog.d("==>paySuccess", userInfoModel.toString());
                MemberCenterActivity memberCenterActivity2 = this.activity;
                MemberCenterActivity.selectTab(memberCenterActivity2, -1);
                // Sets sel to 0 on every adapter position first, so the single notify after the
                // loop redraws all items at once.
                for (int i = 0; i < memberCenterActivity2.vipAdapter.getItemCount(); i++) {
                    ((VipModel) memberCenterActivity2.vipAdapter.e(i)).setSel(0);
                }
                memberCenterActivity2.vipAdapter.notifyDataSetChanged();
                memberCenterActivity2.bindUserInfo(userInfoModel);
                break;
        }
    }
}
