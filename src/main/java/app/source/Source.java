package app.source;

import java.io.File;

/** Result of a file job: the file it produced, or an error message. */
public interface Source {
    void onFileReady(String message, File file);

    void onError(String message);
}
