/*
 * Validates HTTP header text and throws IllegalArgumentException naming the code and index of the
 * first bad character.
 */
package files;

/** Checks that a header name and value hold only the characters HTTP allows. */
public final class FileUtils {
    private FileUtils() {
    }

    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Space, controls, DEL and anything above are rejected, so "X Token" fails with char
            // 32 at 1.
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Values may hold spaces and tabs but no other control or non-ASCII character; an
            // empty value passes.
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value: " + value);
            }
        }
    }
}
