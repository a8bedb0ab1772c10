package routes;

import android.app.Application;
import android.content.Context;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ThreadPoolExecutor;

import logging.ArouterLogger;
import router.ARouterConfig;

/**
 * Loads the route tables and initialises ARouter with the settings in ARouterConfig.
 */
public final class RouteInitializer {
    /**
     * The route tables that arouter-compiler generates for this app (module "app") and that
     * arouter-api ships. ARouter finds them by scanning the installed APK, then keeps their names
     * in its cache for as long as the app's version stays; no APK is scanned here, so the cache is
     * filled with them for the installed version.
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
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            ARouterConfig.logger.error("ARouter::", "Route tables not registered.", e);
        }
        ARouter.init((Application) context.getApplicationContext());
    }
}
