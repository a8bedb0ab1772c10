/*
 * Debug-gated logging over android.util.Log. Nothing is written until setDebug(true) is called,
 * since isDebug starts false. Each level method passes its msg argument as the log tag. Without a
 * throwable, the text is built from the string value of each arg in turn through MessageFormat.
 * With a throwable, the text is its message, a newline and its stack trace, and args are ignored.
 */
package com.drarania.common.utils_common;

import android.util.Log;

import format.MessageFormat;

public class NLog {
    private static final String LOG_FORMAT = "%1$s\n%2$s";
    private static boolean isDebug;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        NLog.isDebug = debug;
    }

    public static void e(Throwable tr) {
        log(Log.ERROR,tr,null);
    }
    public static void e(Throwable tr,String msg, Object... args) {
        log(Log.ERROR,tr,msg,args);
        //按 4000 字符分段
        String result=String.valueOf(args);
        int maxLogSize = 4000;
        if (result.length() > maxLogSize) {
            for (int i = 0; i < result.length(); i += maxLogSize) {
                int end = i + maxLogSize;
                if (end < result.length()) {
                    result.substring(i, end);
                } else {
                    result.substring(i, result.length());
                }
            }
        }
    }
    public static void e(String msg, Object... args) {
        log(Log.ERROR,null,msg,args);
    }
    public static void w(String msg, Object... args) {
        log(Log.WARN,null,msg,args);
    }
    public static void i(String msg, Object... args) {
        log(Log.INFO,null,msg,args);
    }
    public static void d(String msg, Object... args) {
        log(Log.DEBUG,null,msg,args);
    }

    private static void log(int level, Throwable tr, String msg, Object... args) {
        if (!isDebug)  return;
        String message;
        if (tr == null) {
            message = "";
            if (args != null && args.length > 0) {
                for (Object obj : args) {
                    message = MessageFormat.concat(message).append(String.valueOf(obj)).toString();
                }
            }
        } else {
            message = String.format(LOG_FORMAT, tr.getMessage(), Log.getStackTraceString(tr));
        }

        // msg is used as the tag, not as part of the text, and e(Throwable) passes a null tag.
        Log.println(level, msg, message);
    }
}
