package duration;

import java.util.concurrent.TimeUnit;

/** A duration unit backed by a TimeUnit. */
public final class TimeUnitWrapper {
    public final TimeUnit timeUnit;

    public TimeUnitWrapper(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
