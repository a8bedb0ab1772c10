package app.bridge;

/** Hands a result message, and the path of the file it produced if any, back to the caller. */
public interface ResultBridge {
    void sendResult(String message, String path);
}
