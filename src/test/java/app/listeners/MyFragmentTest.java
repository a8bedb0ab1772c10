/*
 * Robolectric checks of the profile tab. Before each test the user logs in through Steps and
 * openTheTab builds a fresh MainActivity, clicks the fourth tab and keeps the view of its
 * MyFragment. The tests then read the shown texts, click rows and check the intent each click
 * started, confirm the logout and account-cancel dialogs, and rebuild the tab for a member to see
 * the membership text. Activity starts are read from the application shadow, which hands them out
 * one at a time.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ApiServices;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.request.ReqLoginByPassword;
import com.renrebex.metal.ui.LoginActivity;
import com.renrebex.metal.ui.part_my.FeedbackNewActivity;
import com.renrebex.metal.ui.part_my.InfoShowActivity;
import com.renrebex.metal.ui.part_my.MaterialManageActivity;
import com.renrebex.metal.ui.part_my.MemberCenterActivity;
import com.renrebex.metal.ui.part_my.UnitSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab: the user's info, the rows to the other pages, logout and account cancel. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    /**
     * Both are replaced by openTheTab, so a test that changes the stored user calls it again to
     * see the new state.
     */
    private MainActivity main;
    private View tab;

    @Before
    public void logIn() {
        Steps.logIn("13800000021");
        openTheTab();
    }

    /**
     * If no MyFragment is found, tab keeps its earlier value.
     */
    private void openTheTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab04).performClick();
        Steps.settle(2);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                tab = f.getView();
            }
        }
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the start
     * caused by its own click.
     */
    private Intent open(int row) {
        tab.findViewById(row).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theTabShowsTheUserAndItsRowsOpenTheirPages() {
        assertEquals("13800000021", text(R.id.tv_name));
        // The user number is checked only by its prefix.
        assertTrue(text(R.id.tv_user_no).startsWith("ID:U"));
        assertEquals("暂未开通会员服务", text(R.id.tv_vip_info));

        assertEquals(FeedbackNewActivity.class.getName(), open(R.id.ll_item_1).getComponent().getClassName());
        // Both info rows open InfoShowActivity; only the style extra, "1" or "2", tells them
        // apart.
        Intent agreement = open(R.id.ll_item_2);
        assertEquals(InfoShowActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("1", agreement.getStringExtra("style"));
        assertEquals("2", open(R.id.ll_item_3).getStringExtra("style"));
        assertEquals(MemberCenterActivity.class.getName(), open(R.id.ll_action_1).getComponent().getClassName());
        assertEquals(UnitSetActivity.class.getName(), open(R.id.ll_action_2).getComponent().getClassName());
        assertEquals(MaterialManageActivity.class.getName(), open(R.id.ll_action_3).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheTokenAndOpensLogin() {
        // Confirming the dialog must start LoginActivity, leave no token in the default
        // preferences and finish MainActivity.
        tab.findViewById(R.id.ll_item_4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getString gives an empty string for a missing key too, so this holds whether the token
        // was removed or blanked.
        assertEquals("", SPUtils.getInstance("").getString("token"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountCancelWaitsFiveSecondsThenDeletesTheUserAtTheServer() {
        tab.findViewById(R.id.ll_item_5).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button starts disabled and is pressed only after Steps.settle(6).
        assertFalse(confirm.findViewById(R.id.btnConfirm).isEnabled());
        Steps.settle(6);
        confirm.findViewById(R.id.btnConfirm).performClick();
        Steps.settle(2);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A new password login with the same phone must now throw, showing the server no longer
        // accepts this account.
        ReqLoginByPassword again = new ReqLoginByPassword();
        again.setPhone("13800000021");
        again.setPwd("pw");
        assertThrows(RuntimeException.class, () -> ApiServices.apiPostService().loginByPassword(again).blockingFirst());
    }

    @Test
    public void aMemberSeesTheDayTheMembershipEnds() {
        // The token is removed and a member is set as the global user before the tab is rebuilt;
        // the tab must show only the date part of the expiration time and make the vip icon
        // visible.
        SPUtils.getInstance("").remove("token");
        UserInfoModel member = new UserInfoModel();
        member.setUserName("会员");
        member.setVipExpirationDate("2030-06-30 12:00:00");
        UserInfoModel.setGlobalUserInfo(member);
        openTheTab();
        assertEquals("您已是会员，到期日期：2030-06-30", text(R.id.tv_vip_info));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_vip).getVisibility());
    }
}
