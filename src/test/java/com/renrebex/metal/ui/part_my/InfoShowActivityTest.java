/*
 * Checks that the three info pages open InfoShowActivity with the expected title and a URL built
 * on the base address that ServerStandIn.start returns. Each opening step only starts an intent.
 * next() builds the activity from the application's next started intent, so each assertPage has to
 * follow exactly one opening call.
 */
package com.renrebex.metal.ui.part_my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.renrebex.metal.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ServerStandIn;
import config.AdConfig;

/** The member agreement (from the member centre), user agreement and privacy pages, served by the server. */
@RunWith(RobolectricTestRunner.class)
public class InfoShowActivityTest {
    private String base;

    @Before
    public void startServer() {
        base = ServerStandIn.start();
    }

    /**
     * The intent is taken from the application's shadow, so it catches both the member centre
     * click and the AdConfig.openPage calls.
     */
    private InfoShowActivity next() {
        return Robolectric.buildActivity(InfoShowActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static void assertPage(InfoShowActivity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_info)).getLastLoadedUrl());
    }

    @Test
    public void theMemberAgreementUserAgreementAndPrivacyPagesLoadFromTheServer() {
        MemberCenterActivity vip = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        vip.binding.tvProtocol.performClick();
        assertPage(next(), "会员协议", base + "file/weight_vip.html");
        // The second argument picks the page: "1" gives the user agreement and "2" the privacy
        // policy, with 0 as the first argument in both calls.
        AdConfig.openPage(0L, "1");
        assertPage(next(), "用户协议", base + "file/weight_agreement.html");
        AdConfig.openPage(0L, "2");
        assertPage(next(), "隐私政策", base + "file/weight_privacy.html");
    }
}
