/*
 * Logs the name of whichever method called log(), read from stack element 1, under the tag
 * ==>AdLog.
 */
package logging;

import com.drarania.common.utils_common.NLog;

/** Logs which ad callback ran. */
public final class AdLog {
    private AdLog() {
    }

    public static void log() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        NLog.d("==>AdLog", stack.length > 1 ? stack[1].getMethodName() : "");
    }
}
