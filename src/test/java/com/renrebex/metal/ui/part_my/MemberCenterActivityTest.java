/*
 * Runs the member centre against the server. Setup logs in, records how many orders the server
 * already holds and opens the page. Each test then looks only at the orders it caused, by taking a
 * subList from that count. The WeChat path goes through a WeChatAppStandIn set on PayState, and
 * its reply intent is fed to WXPayEntryActivity. The Alipay path is chosen with rlPayZfb. The test
 * expects both orders to stay unpaid and the user to stay without VIP.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.R;
import com.renrebex.metal.Steps;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.wxapi.WXPayEntryActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.pay.PayState;
import backend.ServerStandIn;
import wechat.WeChatAppStandIn;

/** The member centre: goods from the server, pay type, an order by WeChat and by Alipay, both cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {
    private MemberCenterActivity vip;
    private int ordersBefore;

    @Before
    public void logInAndOpen() {
        Steps.logIn("13800000071");
        // The server's order list persists across tests, so this baseline is what separates this
        // test's orders from earlier ones.
        ordersBefore = ServerStandIn.get().orders.size();
        vip = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        Steps.settle(2);
    }

    @Test
    public void aYearOrderedByWeChatAndThenByAlipayIsCancelledSoTheOrdersStayUnpaidAndVipOff() {
        Application app = RuntimeEnvironment.getApplication();
        // The WeChat API object on the PayState singleton is replaced before submitting, so the
        // WeChat request is handled by a WeChatAppStandIn built on the application.
        PayState.getInstance().api = new WeChatAppStandIn(app);
        // The server supplies three goods. Tapping the second (index 1) marks it selected.
        assertEquals(3, vip.binding.rvVipInfo.getAdapter().getItemCount());
        vip.binding.rvVipInfo.getChildAt(1).performClick();
        Steps.settle(1);
        assertTrue(vip.binding.rvVipInfo.getChildAt(1).isSelected());

        vip.binding.rlPayWx.performClick();
        assertTrue(vip.binding.vWxSel.isSelected());
        vip.binding.tvSubmit.performClick();
        Steps.settle(3);
        // The reply that the WeChat object starts is the application's next activity. Building
        // WXPayEntryActivity from it lets the entry screen handle the reply, and it finishes at
        // once.
        Intent reply = shadowOf(app).getNextStartedActivity();
        WXPayEntryActivity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class, reply).setup().get();
        assertTrue(payEntry.isFinishing());

        vip.binding.rlPayZfb.performClick();
        vip.binding.tvSubmit.performClick();
        Steps.settle(2);
        List<JSONObject> orders = ServerStandIn.get().orders.subList(ordersBefore, ServerStandIn.get().orders.size());
        assertEquals(2, orders.size());
        // Orders are in creation order: payMethod is "1" for the WeChat order and "0" for the
        // Alipay one.
        assertEquals("1", orders.get(0).getString("payMethod"));
        assertEquals("0", orders.get(1).getString("payMethod"));
        // goodsId carries the id of the goods selected at index 1.
        assertEquals(String.valueOf(((VipModel) vip.vipAdapter.getItem(1)).getid()), orders.get(1).getString("goodsId"));
        // An unselected submit button means pay can be used again after the round.
        assertFalse(vip.binding.tvSubmit.isSelected());
        assertFalse(UserInfoModel.isVip());
    }

    private static String toast() {
        // Toasts here use a custom view, so the text is read from its txt_msg view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_msg)).getText().toString();
    }

    @Test
    public void payingWithoutAGoodsAPayTypeOrASignInOrdersNothingAndLeavesPayUsable() {
        // Checks run in order: goods first, then pay type, then sign-in. Each tap fixes one and
        // hits the next.
        vip.binding.tvSubmit.performClick();
        assertEquals("请选择会员类型", toast());
        vip.binding.rvVipInfo.getChildAt(0).performClick();
        Steps.settle(3);
        vip.binding.tvSubmit.performClick();
        assertEquals("请选择支付类型", toast());
        vip.binding.rlPayZfb.performClick();
        // Removing the token signs the user out, which makes sign-in the only check left to fail.
        SPUtils.getInstance("").remove("token");
        vip.binding.tvSubmit.performClick();
        Steps.settle(2);
        assertFalse(vip.binding.tvSubmit.isSelected());
        // The order count is unchanged, so none of the three refused taps reached the server.
        assertEquals(ordersBefore, ServerStandIn.get().orders.size());
    }
}
