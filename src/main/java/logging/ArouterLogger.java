/*
 * Implements the router's ILogger by forwarding debug, info, warning and error messages to the
 * Android log, gated by the static showLog flag; stack traces are attached only when
 * showStackTrace is also on, and monitor messages are dropped.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.ILogger;

/** The router's logger: writes to the Android log while showLog is on. */
public class ArouterLogger implements ILogger {
    /**
     * Static and volatile, so a toggle made through any instance takes effect for all instances
     * and threads.
     */
    public static volatile boolean showLog = false;
    public static volatile boolean showStackTrace = false;

    @Override
    public void showLog(boolean show) {
        showLog = show;
    }

    @Override
    public void showStackTrace(boolean show) {
        showStackTrace = show;
    }

    @Override
    public void debug(String tag, String message) {
        if (showLog) Log.d(tag(tag), message);
    }

    @Override
    public void info(String tag, String message) {
        if (showLog) Log.i(tag(tag), message);
    }

    @Override
    public void warning(String tag, String message) {
        if (showLog) Log.w(tag(tag), message);
    }

    @Override
    public void error(String tag, String message) {
        if (showLog) Log.e(tag(tag), message);
    }

    @Override
    public void error(String tag, String message, Throwable e) {
        // Passing null as the throwable logs the message without a trace.
        if (showLog) Log.e(tag(tag), message, showStackTrace ? e : null);
    }

    @Override
    public void monitor(String message) {
    }

    @Override
    public boolean isMonitorMode() {
        return false;
    }

    @Override
    public String getDefaultTag() {
        return ILogger.defaultTag;
    }

    private String tag(String tag) {
        // A null or empty tag falls back to the default tag.
        return TextUtils.isEmpty(tag) ? getDefaultTag() : tag;
    }
}
