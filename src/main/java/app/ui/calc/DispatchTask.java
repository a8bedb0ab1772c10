/*
 * Holds a target, a kind and an argument for two callback roles. a() passes them to a static
 * method chosen by kind. onResult handles a rewarded-ad result for CalcResultFragment, always
 * treating target as that fragment and argument as a CalcResultModel, which matches how the
 * fragment builds it for SAVE_CALC_VIEW.
 */
package app.ui.calc;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ads2.RewardCallback;
import report.ErrorReporter;
import app.util.MediaUtils;

import com.drarania.common.utils_common.DateUtil;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.drarania.common.utils_common.PreferencesUtils;
import com.bririvan.sdk.b.f;
import com.bririvan.sdk.common.proto.DMAdsApi;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;

public final class DispatchTask implements RewardCallback, com.bririvan.sdk.h.d_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void a() {
        // Kinds 1 and 2 each expect their own target and argument types; every other kind goes to
        // the default branch.
        switch (kind) {
            case 1:
                com.bririvan.sdk.b.d_2.g((com.bririvan.sdk.b.d_2) target, (Context) argument);
                return;
            case 2:
                com.bririvan.sdk.b.e_2.e((com.bririvan.sdk.b.e_2) target, (com.bririvan.sdk.c.b_2) argument);
                return;
            default:
                f.e((f) target, (DMAdsApi.RTBAdsResponseInfo.Seat.Ad) argument);
                return;
        }
    }

    @Override
    public void onResult(String result) {
        Fragment fragment = (CalcResultFragment) target;
        NLog.d("==>MsgFragment", "查看激励广告: ".concat(result));
        // Only "arrivedSucceed" stores the date, shows the claim toast and opens the record; any
        // other result is only logged.
        switch (result) {
            case "arrivedSucceed":
                // Remember today's date so the reward is not asked for again today
                PreferencesUtils.getInstance(fragment.requireActivity()).saveStringTag(ErrorReporter.getTagKey(3),
                        DateUtil.getNowDateText("yyyy-MM-dd"));
                NToast.shortToast(fragment.requireActivity(), MediaUtils.getRewardClaimMessage(3));
                CalcResultFragment.openCalcPage((CalcResultModel) argument);
                break;
        }
    }
}
