/*
 * Runs the app's ad paths under Robolectric against ServerStandIn, with Steps.settle letting
 * callbacks arrive on the main looper. The splash must log its show and start MainActivity. The
 * calculator's flFeedAd slot must fill for an ordinary user and stay empty for a member. A reward
 * video must make MediaUtils.canUseFeature pass for feature 2. GdtInterstitialAdapter is driven
 * only through applyFunction, with integer action codes and SparseArray arguments.
 */
package com.renrebex.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.SplashActivity;
import com.renrebex.metal.ui.part_home.CalcActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.ads.GdtInterstitialAdapter;
import app.ads.InterstitialAdData;
import app.util.MediaUtils;
import backend.ServerStandIn;

/** The ads job: splash, feed and reward video through the part_csj adapters, and the GDT interstitial
 * driven as the mediation bridge drives it (loaded, opened, shown, closed). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Debug logging is turned on before any activity is built, because the splash test looks for
     * its log line in ShadowLog.
     */
    @Before
    public void setUp() {
        ServerStandIn.start();
        NLog.setDebug(true);
    }

    /** A user who agreed to the privacy terms at an earlier start, where the splash started the SDKs. */
    private static CalcActivity openCalculator() {
        // The stored agreement plus a direct App.initSdk call puts the app in the state the splash
        // would leave, without building SplashActivity.
        SPUtils.getInstance("First_Launch").put("isPriv", true);
        App.initSdk();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalcActivity.class).putExtra("calcName", "方管");
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        // Two seconds with real sleeps in between give the server replies and the feed ad time to
        // land before the caller reads the binding.
        Steps.settle(2);
        return calc;
    }

    @Test
    public void theSplashAdShowsThenTheAppGoesOnBeforeItsTimeout() {
        SPUtils.getInstance("First_Launch").put("isPriv", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Steps.settle(1);
        // Passes if any entry under the ==>SplashAd tag carries exactly this message.
        assertTrue(ShadowLog.getLogsForTag("==>SplashAd").stream().anyMatch(log -> log.msg.equals("开屏展示")));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFeedAdFillsTheCalculatorsSlotExceptForMembers() {
        CalcActivity calc = openCalculator();
        assertEquals(View.VISIBLE, calc.binding.flFeedAd.getVisibility());
        assertNotNull(calc.binding.flFeedAd.findViewById(R.id.feed_native_title));

        // A VIP expiry date far ahead, set as the global user, must leave a newly opened
        // calculator's slot with no children.
        UserInfoModel member = new UserInfoModel();
        member.setVipExpirationDate("2099-12-31");
        UserInfoModel.setGlobalUserInfo(member);
        CalcActivity memberCalc = openCalculator();
        assertEquals(0, memberCalc.binding.flFeedAd.getChildCount());
    }

    @Test
    public void aWatchedRewardVideoUnlocksSavingForTheDay() {
        CalcActivity calc = openCalculator();
        // Feature 2 starts locked. The save tap shows the ad tip dialog, and its showAd button
        // plays the reward video.
        assertFalse(MediaUtils.canUseFeature(calc, 2));
        calc.binding.tvSave.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.dialog_adtip_showAd).performClick();
        Steps.settle(2);
        assertTrue(MediaUtils.canUseFeature(calc, 2));

        // With the recorded dialogs cleared, a second save tap must open none, because the unlock
        // still holds.
        ShadowDialog.reset();
        Steps.settle(1);
        calc.binding.tvSave.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theGdtInterstitialLoadsThenReportsOpenedAndClosed() {
        // The arguments go in by integer key: the slot string and the hosting Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdtInterstitialAdapter adapter = new GdtInterstitialAdapter();
        SparseArray<Object> create = new SparseArray<>();
        create.put(50000, "slot");
        create.put(10000, activity);
        adapter.applyFunction(40017, create, Void.class);

        // Each callback result carries its event code under -99999987. The load result also
        // carries the InterstitialAdData under 50005, which is kept in a one-element array so the
        // lambda can store it.
        List<Integer> events = new ArrayList<>();
        InterstitialAdData[] loaded = new InterstitialAdData[1];
        SparseArray<Object> load = new SparseArray<>();
        load.put(10004, (Function<SparseArray<Object>, Object>) result -> {
            events.add((Integer) result.get(-99999987));
            loaded[0] = (InterstitialAdData) result.get(50005);
            return null;
        });
        adapter.applyFunction(40002, load, Void.class);
        Steps.settle(1);
        // Loading alone must report exactly one event.
        assertEquals(List.of(60008), events);

        // The ad's callback is swapped so events raised while showing land in the same list, which
        // must then hold three more codes in this order.
        loaded[0].callback = (Function<SparseArray<Object>, Object>) result -> events.add((Integer) result.get(-99999987));
        loaded[0].interstitialAd.show(activity);
        Steps.settle(1);
        assertEquals(List.of(60008, 60011, 60009, 60006), events);
    }
}
