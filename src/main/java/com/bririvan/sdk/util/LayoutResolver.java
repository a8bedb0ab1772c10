/*
 * Resolves layout resource IDs by file name through Resources.getIdentifier. The package name and
 * Resources are kept in static fields, filled from the first non-null context's application
 * context and reused by later calls.
 */
package com.bririvan.sdk.util;

import android.content.Context;
import android.content.res.Resources;

import report.ErrorReporter;

/**
 * 本地注入布局获取
 */
public class LayoutResolver {

    /**
     * app包名
     */
    public static String packageName;
    /**
     * 应用资源
     */
    public static Resources resources;

    /**
     * 加载布局文件
     */
    public static int getLayoutId(Context context, String fileName) {
        int flag = 0;
        try {
            if ((packageName == null || resources == null) && context != null) {
                // 如果package没有初始化则初始化
                packageName = context.getApplicationContext().getPackageName();
                resources = context.getApplicationContext().getResources();
            }
            if (resources != null && packageName != null) {
                // 获取到要定位的id的标记值。
                flag = resources.getIdentifier(fileName, "layout", packageName);
            }
        } catch (Throwable e) {
            // 出现异常之后返回0
            ErrorReporter.logException("反射读取本地布局文件异常: ", e);
        }
        // getIdentifier returns 0 when no layout has that name; 0 is also returned when no context
        // has been given yet or the lookup throws.
        return flag;
    }

}
