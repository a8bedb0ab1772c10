package common;

/** Whether the GDT adapter may log: the "load_can_log" extra of its ad slot. */
public final class DeviceUtils {
    public static boolean logEnabled;

    private DeviceUtils() {
    }
}
