package com.bumptech.glide.manager;

import android.content.Context;

import brand.BrandHelper;

/**
 * The advertising id (OAID) of Lenovo phones. The maker's id service is not on this device, so it
 * gives none; a and b record whether it was bound and answered.
 */
public class LenovoOaidHelper implements BrandHelper {
    public final int kind;
    public boolean a;
    public boolean b;

    public LenovoOaidHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public String getOaid(Context context) {
        return null;
    }
}
