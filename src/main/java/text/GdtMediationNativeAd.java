/*
 * Static string tests: a suffix match with optional case folding, and a check that text holds only
 * whitespace.
 */
package text;

/** String tests the shrinker split out of their callers. */
public final class GdtMediationNativeAd {
    private GdtMediationNativeAd() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // A suffix longer than the text gives a negative offset, which regionMatches answers with
        // false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * Empty text counts as blank.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
