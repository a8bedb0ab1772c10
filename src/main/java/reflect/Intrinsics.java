package reflect;

import java.util.Arrays;

/** Null and equality checks of the Kotlin-style helpers, and the stack trimming their errors use. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(), Intrinsics.class.getName());
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(paramNullMessage(name)), Intrinsics.class.getName());
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), Intrinsics.class.getName());
        }
    }

    /** The message for a null parameter, naming the method that received it. */
    public static String paramNullMessage(String name) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String method = "";
        for (int i = 0; i < trace.length - 1; i++) {
            if (trace[i].getClassName().equals(Intrinsics.class.getName())
                    && !trace[i + 1].getClassName().equals(Intrinsics.class.getName())) {
                method = trace[i + 1].getClassName() + "." + trace[i + 1].getMethodName();
                break;
            }
        }
        return "Parameter specified as non-null is null: method " + method + ", parameter " + name;
    }

    /** Drops the frames up to and including the last one of className, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
