package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's way into ARouter: a page by its route path.
 */
public class ARouterHelper {
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    /** The postcard for the route path, e.g. "/app/ui/LoginActivity"; navigation() opens it. */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
