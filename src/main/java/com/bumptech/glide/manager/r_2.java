package com.bumptech.glide.manager;

import app.agc.crypto.KeyComponents;

/**
 * The decryptor of encrypted config values. Hidden values stay hidden here: nothing is decrypted,
 * so d() answers null, which its callers take as "no such value".
 */
public final class r_2 {
    public r_2(KeyComponents components) {
    }

    /** Always null: encrypted config values are not decoded. */
    public String d(String text) {
        return null;
    }
}
