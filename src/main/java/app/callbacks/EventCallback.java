package app.callbacks;

import java.io.Serializable;

/** Receives the result code of a finished operation, with its data. */
public interface EventCallback {
    void onResultReceived(int code, Serializable data);
}
