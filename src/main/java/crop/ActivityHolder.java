package crop;

import android.app.Activity;

/** The crop gallery's listener: the crop screen it belongs to. */
public final class ActivityHolder implements CropListener {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
