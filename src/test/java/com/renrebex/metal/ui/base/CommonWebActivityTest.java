/*
 * Navigates through ARouterHelper to CommonWebActivity's path with a url extra pointing at a page
 * on ServerStandIn. The activity is built from the intent that navigation started, and the WebView
 * shadow must report that url as the last one loaded.
 */
package com.renrebex.metal.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.renrebex.metal.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ServerStandIn;
import router.ARouterHelper;

/** The web page route loads the url it is handed. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {
    /**
     * Base address returned by ServerStandIn.start before each test, used both to build and to
     * compare the page url.
     */
    private String base;

    @Before
    public void startServer() {
        base = ServerStandIn.start();
    }

    @Test
    public void theRoutedPageLoadsItsUrl() {
        ARouterHelper.build("/app/common/CommonWebActivity").withString("url", base + "file/weight_vip.html").navigation();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(base + "file/weight_vip.html", shadowOf((WebView) web.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }
}
