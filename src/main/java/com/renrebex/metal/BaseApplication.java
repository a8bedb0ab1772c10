/*
 * Base Application that publishes itself as a static instance, sets up page routing, and enables
 * screen-size adaptation in the main process only. In debuggable builds it first turns on router
 * logging and debug mode. It then runs one-time route registration under a lock on the router
 * config, stores a main-thread handler and looks up the interceptor service. The instance must be
 * stored first, because the router setup reads it.
 */
package com.renrebex.metal;

import steel.calc.SectionCalculator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.blankj.utilcode.util.AppUtils;

import app.compat.AppHelper;
import app.compat.FormulaParser;

import logging.ArouterLogger;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import org.litepal.LitePalApplication;

import router.ARouterConfig;
import router.ARouterHelper;

import routes.RouteInitializer;

public class BaseApplication extends LitePalApplication {
    public static BaseApplication instance;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before the router init below, which reads the instance as its context.
        BaseApplication. instance = this;
        AppHelper.setApplication(this);

        // Router logging and debug mode are switched on only in debuggable builds.
        if (AppUtils.isAppDebug()){    //调试模式下打开路由日志与调试
            ArouterLogger logger;
            synchronized (ARouterHelper.class) {
                synchronized (ARouterConfig.class) {
                    logger = ARouterConfig.logger;
                    ArouterLogger.showLog = true;
                    logger.info("ARouter::", "ARouter openLog");
                }
            }
            synchronized (ARouterHelper.class) {
                synchronized (ARouterConfig.class) {
                    ARouterConfig.debuggable = true;
                    logger.info("ARouter::", "ARouter openDebug");
                }
            }
        }
        BaseApplication application = BaseApplication.instance;
        // The hasInit guard makes route registration run only once, even if onCreate is entered
        // again.
        if (!ARouterHelper.hasInit) {
            ArouterLogger logger = ARouterConfig.logger;
            ARouterHelper.logger = logger;
            logger.info("ARouter::", "ARouter init start.");
            synchronized (ARouterConfig.class) {
                ARouterConfig.context = application;
                RouteInitializer.init(application, ARouterConfig.executor);   //init
                logger.info("ARouter::", "ARouter init success!");
                ARouterConfig.initialized = true;
                // The handler is bound to the main looper, so work posted through it runs on the
                // UI thread.
                ARouterConfig.handler = new Handler(Looper.getMainLooper());
            }
            ARouterHelper.hasInit = true;
            if (ARouterHelper.hasInit) {
                ARouterHelper.getInstance();
                // The interceptor service is looked up by its route path only after hasInit is
                // true.
                ARouterConfig.interceptorService = (InterceptorService) ARouterHelper.build("/arouter/service/interceptor").navigation();
            }
            logger.info("ARouter::", "ARouter init over.");
        }

        // 仅在主进程中初始化屏幕适配
        if (!AppHelper.getApplication().getPackageName().equals(FormulaParser.getProcessName())){return;}

        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig it = AutoSizeConfig.getInstance().setCustomFragment(true);
        // SectionCalculator receives callbacks around each adaptation.
        it.setOnAdaptListener(new SectionCalculator());   //适配辅助器

    }
}
