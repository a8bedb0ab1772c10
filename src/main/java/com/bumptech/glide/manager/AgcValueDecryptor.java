package com.bumptech.glide.manager;

import app.agc.crypto.KeyComponents;

/**
 * The decryptor of encrypted config values. Hidden values stay hidden here: nothing is decrypted,
 * so decrypt() answers null, which its callers take as "no such value".
 */
public final class AgcValueDecryptor {
    public AgcValueDecryptor(KeyComponents components) {
    }

    /** Always null: encrypted config values are not decoded. */
    public String decrypt(String text) {
        return null;
    }
}
