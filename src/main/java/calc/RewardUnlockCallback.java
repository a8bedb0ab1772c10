package calc;

import com.drarania.common.utils_common.DateUtil;
import com.drarania.common.utils_common.NToast;
import com.drarania.common.utils_common.PreferencesUtils;
import com.renrebex.metal.ui.part_home.CalcActivity;

import app.ads2.RewardCallback;
import app.ads2.RewardVideoManager;
import app.util.MediaUtils;
import report.ErrorReporter;

/**
 * The end of the reward video that unlocks a calculator feature for today: once the reward has
 * arrived, today's date is stored for the feature, the user is told, and the action runs.
 */
public final class RewardUnlockCallback implements RewardCallback {
    public final CalcActivity activity;
    public final int flag;
    public final Runnable onSuccess;

    public RewardUnlockCallback(CalcActivity activity, int flag, Runnable onSuccess) {
        this.activity = activity;
        this.flag = flag;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onResult(String result) {
        if (RewardVideoManager.ARRIVED_SUCCEED.equals(result)) {
            PreferencesUtils.getInstance(activity).saveStringTag(ErrorReporter.getTagKey(flag),
                    DateUtil.getNowDateText("yyyy-MM-dd"));
            NToast.shortToast(activity, MediaUtils.getRewardClaimMessage(flag));
            onSuccess.run();
        }
    }
}
