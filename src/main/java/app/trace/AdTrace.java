package app.trace;

/** Trace point of the ad callbacks; release builds record nothing. */
public final class AdTrace {
    private AdTrace() {
    }

    public static void trace() {
    }
}
