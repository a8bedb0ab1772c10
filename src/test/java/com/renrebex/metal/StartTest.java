/*
 * Covers SplashActivity's privacy overlay with ServerStandIn started before each test. Agreeing
 * stores isPriv in First_Launch and leads to MainActivity, where each of the four tabs selects its
 * ViewPager page and an added fragment of the expected class. Declining ends the process with
 * status 0 and stores nothing. A stored agreement skips the overlay.
 */
package com.renrebex.metal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import app.listeners.MyFragment;
import app.ui.calc.CalcResultFragment;
import backend.ServerStandIn;
import calc.MaterialSelectFragment;
import ui.formula.FormulaFragment;

/** The start: App → SplashActivity (privacy overlay on first launch) → MainActivity with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() {
        ServerStandIn.start();
    }

    /**
     * Unlike Steps.settle, no real time passes between steps, so only work already on the main
     * looper runs. Ten one-second idleFor calls run tasks delayed up to ten seconds, including
     * tasks posted along the way.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void agreeingOnFirstLaunchLeadsToMainWhoseTabsOpenTheirFragments() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no stored agreement, the overlay is shown.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.flTip).getVisibility());

        splash.findViewById(R.id.tv_ok).performClick();
        settle();
        assertTrue(SPUtils.getInstance("First_Launch").getBoolean("isPriv", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.rl_tab01, R.id.rl_tab02, R.id.rl_tab03, R.id.rl_tab04};
        Class<?>[] pages = {MaterialSelectFragment.class, CalcResultFragment.class, FormulaFragment.class,
                MyFragment.class};
        // Tabs are tapped from index 3 down to 0, and after each tap the pager's current item must
        // equal the tapped index.
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            // Finds a fragment of the class mapped to the current page. The assertion names the
            // expected class and fails if none is found or the one found is not added.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> pages[pager.getCurrentItem()].isInstance(f)).findFirst().orElse(null);
            assertTrue(pages[i].getSimpleName(), shown != null && shown.isAdded());
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void disagreeingEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // checkExit throws, so System.exit from the cancel tap surfaces as a SecurityException
        // carrying the status instead of stopping the JVM. The empty checkPermission lets every
        // other check pass.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            splash.findViewById(R.id.tv_cancel).performClick();
            // Reached only when the tap returns without trying to exit.
            fail("the app goes on");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager comes back in finally so the exit trap does not reach other
            // tests in the JVM.
            System.setSecurityManager(previous);
        }
        assertFalse(SPUtils.getInstance("First_Launch").getBoolean("isPriv", false));
    }

    @Test
    public void aSecondLaunchSkipsTheOverlay() {
        // With isPriv already stored, the overlay is GONE at once and the splash goes on to
        // MainActivity once the looper is settled.
        SPUtils.getInstance("First_Launch").put("isPriv", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.flTip).getVisibility());
        settle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
