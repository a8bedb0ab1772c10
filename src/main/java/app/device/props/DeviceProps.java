package app.device.props;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/** Device properties for the client user-agent. */
public final class DeviceProps {
    private DeviceProps() {
    }

    public static String systemInfo() {
        return Build.DISPLAY;
    }

    /** Width*height of the display in pixels. */
    public static String displayInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
