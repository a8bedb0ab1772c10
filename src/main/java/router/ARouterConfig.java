/*
 * Holds ARouter settings and state in mutable static fields shared across the whole process. The
 * flags and the executor are volatile, so a value written on one thread is seen by other threads.
 * The defaults are ArouterLogger logging, debug off and ARouter's default thread pool.
 */
package router;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import java.util.concurrent.ThreadPoolExecutor;

import logging.ArouterLogger;

/**
 * The router's settings and state as the start sets them; RouteInitializer hands them to ARouter.
 */
public final class ARouterConfig {
    public static ArouterLogger logger = new ArouterLogger();
    public static volatile boolean debuggable = false;
    public static volatile ThreadPoolExecutor executor = DefaultPoolExecutor.getInstance();
    public static Context context;
    public static volatile boolean initialized = false;
    public static Handler handler;
    public static InterceptorService interceptorService;

    private ARouterConfig() {
    }
}
