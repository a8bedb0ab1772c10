package app.session;

import java.io.File;

/** The disk cache that image decode jobs write to. */
public class Session {
    public final File directory;

    public Session(File directory) {
        this.directory = directory;
    }
}
