/*
 * Checks a timeout given in any TimeUnit and converts it to whole milliseconds as an int,
 * rejecting negative values and values too large for an int.
 */
package netutil;

import java.util.concurrent.TimeUnit;

/** Checks a timeout and gives it in milliseconds. */
public final class Durations {
    private Durations() {
    }

    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        // A positive duration that truncates to 0 ms, such as 500 microseconds, is rejected so it
        // does not become 0; a duration of exactly 0 is still allowed.
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
