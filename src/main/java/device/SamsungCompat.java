package device;

import android.content.Context;

import app.link.LinkClickListener;
import brand.BrandHelper;
import router.ARouterHelper;

/**
 * Merged callbacks, one per kind: 6 and 14 open the agreement (link 0) or privacy (link 1) page
 * from the privacy texts of PrivacyTipDialog and SplashActivity; 13 is the advertising id (OAID)
 * reader of Samsung phones, whose id service is not on this device, so it gives none.
 */
public final class SamsungCompat implements BrandHelper, LinkClickListener {
    public final int kind;

    public SamsungCompat(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLinkClicked(int index) {
        // InfoShowActivity: style "1" user agreement, "2" privacy policy
        ARouterHelper.build("/app/my/InfoShowActivity").withString("style", index == 0 ? "1" : "2").navigation();
    }

    @Override
    public String getOaid(Context context) {
        return null;
    }
}
