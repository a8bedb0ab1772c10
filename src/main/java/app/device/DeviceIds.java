package app.device;

/** Device ids fetched at start; oaid is "" once the OAID callback has run without one. */
public final class DeviceIds {
    public static String oaid;

    private DeviceIds() {
    }
}
