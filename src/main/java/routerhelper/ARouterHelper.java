package routerhelper;

import android.content.Context;

import brand.BrandHelper;

/**
 * The advertising id (OAID) of vivo phones. The maker's id service is not on this device, so
 * it gives none.
 */
public class ARouterHelper implements BrandHelper {
    @Override
    public String getOaid(Context context) {
        return null;
    }
}
