/*
 * Static initializer forces Interpolators to load and builds a main-looper Handler with
 * SimpleCallback(1) that is not kept; only DEFAULT_VALUE is exposed.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import callback.SimpleCallback;

import animation.Interpolators;

/**
 * 主线程Handler助手管理类
 */
public abstract class MainHandler {
    static {
        // 读取插值器以触发其所在类的初始化
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new SimpleCallback(1));
    }

    public static final int DEFAULT_VALUE = 0;
}
