package coroutine;

import androidx.window.layout.Continuation;

import continuation.Resumable;

/** Continuation helpers. */
public final class ContinuationUtils {
    /** Returned by a call that has suspended; the result comes later through the continuation. */
    public static final Object SUSPENDED = new Object();

    private ContinuationUtils() {
    }

    public static Resumable intercepted(Continuation continuation) {
        if (continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        return continuation::resumeWith;
    }
}
