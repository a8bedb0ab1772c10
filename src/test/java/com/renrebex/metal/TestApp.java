package com.renrebex.metal;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.drarania.common.utils_common.PreferencesUtils;
import com.renrebex.metal.model.UserInfoModel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.util.ReflectionHelpers;

import app.ads2.AdSdkManager;
import router.ARouterHelper;

/**
 * The app as Robolectric starts it for each test (robolectric.properties). A device starts App once
 * per process; Robolectric starts a new one for every test in the same class loader, where the
 * statics that live as long as the process would still hold the last test's App, preferences, user
 * and event subscribers. They are let go here, so each test starts as a fresh process and App's own
 * onCreate sets them up again.
 */
public class TestApp extends App {
    public TestApp() {
        ARouterHelper.hasInit = false;
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        ReflectionHelpers.setStaticField(Utils.class, "sApp", null);
        ReflectionHelpers.setStaticField(PreferencesUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(UserInfoModel.class, "globalUserInfo", null);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        App.sInit = false;
        AdSdkManager.instance = null;
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
