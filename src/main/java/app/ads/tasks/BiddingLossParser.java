/*
 * Numbers are truncated by intValue, so 2.9 gives 2. Text such as " 3 " is trimmed and parsed to
 * 3. Null or non-numeric text gives -1.
 */
package app.ads.tasks;

/**
 * 竞价失败原因：mediation 传来的原因码转为整数，无法识别时为 -1。
 */
public final class BiddingLossParser {
    public static int parseReason(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        try {
            return reason == null ? -1 : Integer.parseInt(reason.toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
