package app.tasks;

import v3.LogWrapper;

/** A pay task's context: the log entry of its pay page. */
public final class Session {
    public LogWrapper entry;
}
