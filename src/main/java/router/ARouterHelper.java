package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's way into ARouter: a page by its route path.
 */
public class ARouterHelper {
    /** Set by the start once RouteInitializer has initialised ARouter. */
    public static volatile boolean hasInit = false;
    public static ILogger logger = ARouterConfig.logger;

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    /** The postcard for the route path, e.g. "/app/ui/LoginActivity"; navigation() opens it. */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The provider (service) registered for the type, e.g. SerializationService. */
    public static <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
