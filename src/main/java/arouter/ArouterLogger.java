package arouter;

import android.content.Context;

import brand.BrandHelper;

/**
 * The advertising id (OAID) of Huawei and Honor phones. The maker's id service is not on this device, so
 * it gives none.
 */
public class ArouterLogger implements BrandHelper {
    @Override
    public String getOaid(Context context) {
        return null;
    }
}
