package com.bumptech.glide.manager;

import android.text.TextUtils;

import app.agc.crypto.Codec;
import app.agc.crypto.KeyComponents;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** Config decryptor: AES-GCM with a key derived (PBKDF2) from the XOR of three hex parts. */
public final class r_2 {
    private final SecretKeySpec key;

    public r_2(KeyComponents components) {
        SecretKeySpec derived = null;
        try {
            byte[] x = Codec.decode(components.rx);
            byte[] y = Codec.decode(components.ry);
            byte[] z = Codec.decode(components.rz);
            char[] password = new char[x.length];
            for (int i = 0; i < x.length; i++) {
                password[i] = (char) ((x[i] ^ y[i] ^ z[i]) & 0xff);
            }
            PBEKeySpec spec = new PBEKeySpec(password, Codec.decode(components.salt), components.iterationCount, 256);
            byte[] bytes = SecretKeyFactory.getInstance(components.algorithm).generateSecret(spec).getEncoded();
            derived = new SecretKeySpec(bytes, "AES");
        } catch (Exception e) {
            // Missing or malformed parts leave no key; d() then returns null.
        }
        key = derived;
    }

    /** Hex text of a 12-byte IV then the cipher text; null when it cannot be decrypted. */
    public String d(String text) {
        if (key == null || TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            byte[] data = Codec.decode(text);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
