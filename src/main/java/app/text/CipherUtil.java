package app.text;

/** The message texts of the embedded math copy (hidden, blank) and how they are put together. */
public final class CipherUtil {
    public static final CipherUtil messages = new CipherUtil();

    public final String nullInput = "";
    public final String invalidInput = "";
    public final String validInput = "";
    public final String validStatus = "";
    public final String truncationMarker = "";

    public static String formatTriple(String input, String message, String detail) {
        return input + message + detail;
    }
}
