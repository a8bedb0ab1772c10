package com.renrebex.metal;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.util.ReflectionHelpers;

import router.ARouterHelper;

/**
 * The app as Robolectric starts it for each test (robolectric.properties). A device starts App once
 * per process; Robolectric starts a new one for every test in the same class loader, where ARouter
 * would keep the first test's App. Letting go of it here makes App's own onCreate set it up again.
 */
public class TestApp extends App {
    public TestApp() {
        ARouterHelper.hasInit = false;
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
    }
}
