package app.ads.tasks;

import android.view.View;
import android.view.ViewGroup;

/** A loaded ad view that is shown by putting it into a container. */
public final class ContainerAdHolder {
    public View ad;

    public void bindContainer(ViewGroup container) {
        if (ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        container.addView(ad);
    }
}
