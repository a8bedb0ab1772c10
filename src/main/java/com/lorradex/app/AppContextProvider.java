/*
 * One volatile static Context, set by callers and read through getContext.
 */
package com.lorradex.app;

import android.content.Context;

/**
 * 组件使用的应用 Context；未设置时为 null。
 */
public final class AppContextProvider {
    public static volatile Context context;

    public static Context getContext() {
        return context;
    }
}
