/*
 * Debounced click handler for navigation entries: its type code opens a page through AdConfig with
 * a page key, routes to a screen path via ARouter, or ends the app. Several codes share a target:
 * 2, 8 and 12 open key "1", 3, 7 and 11 open key "2", and 9 and 10 both go to phone login.
 */
package app.listeners;

import android.view.View;

import com.drarania.common.listener.OnNoDoubleClickListener;
import config.AdConfig;
import router.ARouterHelper;

public final class NavigationClickListener extends OnNoDoubleClickListener {
    public final int type;

    public NavigationClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onNoDoubleClick(View view) {
        switch (this.type) {
            case 0:
                // Code 0 is the only one that opens key "4".
                AdConfig.openPage(0L, "4");
                return;
            case 1:
                ARouterHelper.build("/app/my/FeedbackNewActivity").navigation();
                return;
            case 2:
                AdConfig.openPage(0L, "1");
                return;
            case 3:
                AdConfig.openPage(0L, "2");
                return;
            case 4:
                ARouterHelper.build("/app/my/MaterialManageActivity").navigation();
                return;
            case 5:
                ARouterHelper.build("/app/my/UnitSetActivity").navigation();
                return;
            case 6:
                ARouterHelper.build("/app/my/MemberCenterActivity").navigation();
                return;
            case 7:
                AdConfig.openPage(0L, "2");
                return;
            case 8:
                AdConfig.openPage(0L, "1");
                return;
            case 9:
                ARouterHelper.build("/app/ui/LoginPhoneActivity").navigation();
                return;
            case 10:
                ARouterHelper.build("/app/ui/LoginPhoneActivity").navigation();
                return;
            case 11:
                AdConfig.openPage(0L, "2");
                return;
            case 12:
                AdConfig.openPage(0L, "1");
                return;
            // Every code outside 0 to 12, including negatives, calls System.exit(0), which ends
            // the whole process with status 0.
            default:
                System.exit(0);
                return;
        }
    }
}
