/*
 * Static helpers for time values: an elapsed-seconds check against a stored timestamp, duration
 * text, and timestamp-based file names. The three formatters are shared static instances built
 * with the default locale.
 */
package media;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.luck.picture.lib.utils.ValueOf;
import format.MessageFormat;

/**
 * 音视频时间与时间戳计算与转换
 *
 */
public abstract class TimeUtils {

    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * timeStamp is taken in seconds, to match the current time cut to whole seconds below.
     */
    public static int secondsBetweenNow(long timeStamp) {
        try {
            long currentSeconds = System.currentTimeMillis();
            String current = ValueOf.toString(currentSeconds);
            // keep only the seconds part of the millisecond value
            if (current.length() > 10) {
                current = current.substring(0, 10);
            }
            long now = ValueOf.toLong(current);
            // The absolute gap is returned, so a future timestamp counts the same as a past one;
            // -1 comes only from an exception.
            long offset = now - timeStamp;
            return (int) Math.abs(offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The value is treated as milliseconds: 3723000 gives 1:02:03 and -65000 gives -01:05. The
     * hours field appears only when there is at least one whole hour.
     */
    public static String formatDuration(long microseconds) {
        String prefix = microseconds < 0 ? "-" : "";
        long ms = Math.abs(microseconds);
        long seconds = (ms / 1000) % 60;
        long minutes = (ms / 1000 / 60) % 60;
        long hours = ms / 1000 / 3600;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%s%d:%02d:%02d", prefix, hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%s%02d:%02d", prefix, minutes, seconds);
    }
    
    /**
     * 获取不带后缀名的文件名
     */
    public static String buildFileName(String prefix) {
        // Appends the current time down to milliseconds as 17 digits after the prefix, so two
        // calls in the same millisecond produce the same name.
        long time = System.currentTimeMillis();
        return MessageFormat.concat(prefix).append(TimeUtils.fileNameFormat.format(time)).toString();
    }

}
