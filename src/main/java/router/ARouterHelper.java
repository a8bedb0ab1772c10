package router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * The app's way into ARouter: a page by its route path. Also the picker's compress engine: the
 * picked photos are compressed with Luban.
 */
public class ARouterHelper implements CompressFileEngine {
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

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                call.onCallback(source, compressFile.getAbsolutePath());
            }

            @Override
            public void onError(String source, Throwable e) {
                call.onCallback(source, null);
            }
        }).launch();
    }
}
