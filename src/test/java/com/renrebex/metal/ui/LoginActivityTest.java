/*
 * Drives the login screens against ServerStandIn: a password reset by SMS code, then phone login,
 * a wrong password, WeChat login through WXEntryActivity, and WeChat binding from the prompt after
 * a phone login. Each screen is built from the intent the one before it started. Steps.settle lets
 * the replies arrive. Login state is read from the token in the default SPUtils store and from
 * UserInfoModel's global user. For the WeChat paths, a WeChatAppStandIn is put into PayState's api
 * before any screen is built.
 */
package com.renrebex.metal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pay.PayState;
import backend.ServerStandIn;
import wechat.WeChatAppStandIn;

/** Login: password reset by SMS code, phone and password, WeChat through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        ServerStandIn.start();
    }

    /**
     * Takes the next intent recorded by the application's shadow. Each call consumes one, so calls
     * must follow the order in which screens start.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Confirms the latest dialog. After it, the login screen's iv_check is found selected.
     */
    private static void agreeInDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void aResetPasswordLogsInWithPhoneAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl_login).performClick();
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class, next()).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000001");
        phone.findViewById(R.id.tv_forget).performClick();

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next()).setup().get();
        assertEquals("13900000001", ((EditText) reset.findViewById(R.id.et_phone)).getText().toString());
        reset.findViewById(R.id.tv_code).performClick();
        Steps.settle(1);
        // Requesting a code stores SPU_VER_CODE_TIME as a time in seconds that lies after now.
        assertTrue(SPUtils.getInstance("").getInt("SPU_VER_CODE_TIME") > System.currentTimeMillis() / 1000);
        ((EditText) reset.findViewById(R.id.et_code)).setText("wrong");
        ((EditText) reset.findViewById(R.id.et_password)).setText("secret1");
        reset.findViewById(R.id.rl_login).performClick();
        Steps.settle(3);
        // A wrong code brings the error back as a toast, read from the toast's message view.
        assertEquals("验证码错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        ((EditText) reset.findViewById(R.id.et_code)).setText(ServerStandIn.get().smsCode("13900000001"));
        ((EditText) reset.findViewById(R.id.et_password)).setText("secret1");
        reset.findViewById(R.id.rl_login).performClick();
        Steps.settle(1);
        // With the code ServerStandIn issued for the number, the reset succeeds and its screen
        // finishes.
        assertTrue(reset.isFinishing());

        ((EditText) phone.findViewById(R.id.et_password)).setText("secret1");
        // The phone screen built before the reset is still alive and logs in with the new
        // password, after the agreement dialog.
        phone.findViewById(R.id.rl_login).performClick();
        agreeInDialog();
        Steps.settle(2);
        assertTrue(phone.findViewById(R.id.iv_check).isSelected());
        assertFalse(SPUtils.getInstance("").getString("token").isEmpty());
        // A new phone account has no WeChat, so the bind prompt shows. Cancelling it lets the
        // login go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bandwx_cancel).performClick();
        Steps.settle(2);
        assertEquals("13900000001", UserInfoModel.getGlobalUserInfo().getUserName());
        Intent main = shadowOf(phone).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the login screens from the task.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndLogsNoOneIn() {
        // Steps.logIn creates the account with password pw. Removing the token signs it out before
        // the screen is built.
        Steps.logIn("13900000002");
        SPUtils.getInstance("").remove("token");
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // Ticking the box directly means no agreement dialog comes between the tap and the
        // request.
        phone.findViewById(R.id.iv_check).performClick();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) phone.findViewById(R.id.et_password)).setText("wrong");
        phone.findViewById(R.id.rl_login).performClick();
        Steps.settle(2);
        // The server's message shows, no token is stored and no screen starts.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance("").getString("token"));
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    /**
     * Builds WXEntryActivity from the intent the WeChat button started after the agreement, then
     * settles so the sign-in completes.
     */
    private LoginActivity weChatSignIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl_weixin).performClick();
        agreeInDialog();
        Robolectric.buildActivity(WXEntryActivity.class, next()).setup();
        Steps.settle(2);
        return login;
    }

    @Test
    public void weChatLoginThroughTheStandInSignsInToTheWeChatUsersOneAccount() {
        PayState.getInstance().api = new WeChatAppStandIn(app);
        LoginActivity login = weChatSignIn();
        assertTrue(login.findViewById(R.id.iv_check).isSelected());
        String token = SPUtils.getInstance("").getString("token");
        assertFalse(token.isEmpty());
        assertEquals(token, UserInfoModel.getGlobalUserInfo().getToken());
        assertFalse(UserInfoModel.getGlobalUserInfo().getUserId().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // A second WeChat sign-in after the token is removed must land on the same userId.
        String userId = UserInfoModel.getGlobalUserInfo().getUserId();
        SPUtils.getInstance("").remove("token");
        weChatSignIn();
        assertEquals(userId, UserInfoModel.getGlobalUserInfo().getUserId());

        // A cancelled auth response handed straight to onResp must finish the entry activity.
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(cancelled);
        assertTrue(entry.isFinishing());
    }

    /** Signs a new account in on the phone login screen; it has no WeChat, so the bind prompt shows. */
    private ActivityController<LoginPhoneActivity> phoneSignIn(String number) {
        // Returns the controller rather than the activity so the caller can destroy the screen
        // later.
        Steps.logIn(number);
        ActivityController<LoginPhoneActivity> controller = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        controller.get().findViewById(R.id.iv_check).performClick();
        ((EditText) controller.get().findViewById(R.id.et_phone)).setText(number);
        ((EditText) controller.get().findViewById(R.id.et_password)).setText("pw");
        controller.get().findViewById(R.id.rl_login).performClick();
        Steps.settle(2);
        return controller;
    }

    /**
     * Accepts the bind prompt and runs the WXEntryActivity it starts, so the binding completes.
     */
    private void bindWeChatFromThePrompt() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bandwx_enter).performClick();
        Robolectric.buildActivity(WXEntryActivity.class, next()).setup();
        Steps.settle(2);
    }

    @Test
    public void aPhoneAccountBindsWeChatFromThePromptAndAnotherAccountBindsItOnlyAnyway() {
        WeChatAppStandIn weChat = new WeChatAppStandIn(app);
        PayState.getInstance().api = weChat;
        ActivityController<LoginPhoneActivity> first = phoneSignIn("13900000003");
        bindWeChatFromThePrompt();
        String userId = UserInfoModel.getGlobalUserInfo().getUserId();
        assertEquals(weChat.openId, UserInfoModel.getGlobalUserInfo().getUnionid());
        assertEquals(MainActivity.class.getName(), shadowOf(first.get()).getNextStartedActivity().getComponent().getClassName());
        first.destroy();
        // A WeChat sign-in without a token must reach the bound phone account, not a new one.
        SPUtils.getInstance("").remove("token");
        weChatSignIn();
        assertEquals(userId, UserInfoModel.getGlobalUserInfo().getUserId());

        // A second phone account binds the same WeChat. The extra dialog_band_enter confirmation
        // lets it proceed, and afterwards the global user is the second number holding that
        // openId.
        phoneSignIn("13900000004");
        bindWeChatFromThePrompt();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_band_enter).performClick();
        Steps.settle(2);
        assertEquals(weChat.openId, UserInfoModel.getGlobalUserInfo().getUnionid());
        assertEquals("13900000004", UserInfoModel.getGlobalUserInfo().getUserName());
    }
}
