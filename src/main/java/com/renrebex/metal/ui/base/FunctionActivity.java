/*
 * Root activity for these screens. It pins the font scale of its resources to 1, and at the start
 * of onCreate it asks ARouter's autowired service to inject route parameters into the activity,
 * before subclasses inflate their layouts.
 */
package com.renrebex.metal.ui.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import logging.ArouterLogger;
import router.ARouterConfig;
import router.ARouterHelper;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class FunctionActivity extends RxAppCompatActivity {
    public static final int DEFAULT_RESULT_CODE = 0;
    public volatile boolean fontScaleApplied = false;
    /**
     * 在资源获取时将字体缩放比例固定为标准大小。
     * 使用 fontScaleApplied 只修正一次。
     */
    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        // The flag is set before the update, so the configuration is rewritten at most once per
        // activity, even when the update throws, and later calls just return the resources. With a
        // system font scale of 1.3, sp sizes then resolve as at 1.0.
        if (!fontScaleApplied) {
            fontScaleApplied = true;
            try {
                Configuration config = new Configuration();
                config.setToDefaults();
                config.fontScale = 1f; // 1 为标准大小
                res.updateConfiguration(config, res.getDisplayMetrics());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterHelper.getInstance();
        ArouterLogger logger = ARouterConfig.logger;
        ARouterHelper.getInstance();
        // 注入路由参数
        AutowiredService service = (AutowiredService) ARouterHelper.build("/arouter/service/autowired").navigation();
        // When no autowired service is found, injection is skipped and route fields keep their
        // defaults.
        if (service != null) {
            service.autowire(this);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
