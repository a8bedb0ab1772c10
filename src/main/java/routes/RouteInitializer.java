package routes;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import logging.ArouterLogger;
import router.ARouterConfig;

/**
 * Loads the route tables and initialises ARouter with the settings in ARouterConfig.
 */
public final class RouteInitializer {
    /**
     * The route tables that arouter-compiler generates for this app (module "app") and that
     * arouter-api ships. ARouter finds them by scanning the installed APK or, with its
     * auto-register plugin, by LogisticsCenter.register(className) calls; no APK is scanned here,
     * so they are registered by name the way that plugin does.
     */
    static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    private RouteInitializer() {
    }

    public static void init(Context context, ThreadPoolExecutor executor) {
        ARouter.setLogger(ARouterConfig.logger);
        if (ArouterLogger.showLog) ARouter.openLog();
        if (ARouterConfig.debuggable) ARouter.openDebug();
        ARouter.setExecutor(executor);
        // register logs through ARouter.logger, which ARouter.init would set only later.
        ARouter.logger = ARouterConfig.logger;
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            ARouterConfig.logger.error("ARouter::", "Route tables not registered.", e);
        }
        ARouter.init((Application) context.getApplicationContext());
    }
}
