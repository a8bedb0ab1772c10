package app.settings;

import java.util.concurrent.Executor;

/** Executors for telling clients: DEFAULT runs on the calling thread. */
public final class Settings {
    public static final Executor DEFAULT = Runnable::run;

    private Settings() {
    }
}
