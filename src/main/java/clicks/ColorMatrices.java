package clicks;

import android.view.View;

/**
 * The Huawei ID button of the login screen. The screen hides it (LoginActivity.initViews) and
 * the Huawei account service is not on this device, so a click starts nothing.
 */
public final class ColorMatrices implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
