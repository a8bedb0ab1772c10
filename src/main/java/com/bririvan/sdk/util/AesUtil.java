/*
 * Encrypts data with AES in ECB mode with PKCS7 padding and returns Base64 text, each method with
 * its own fixed key. Any failure is reported through ErrorReporter and yields an empty string
 * instead of an exception.
 */
package com.bririvan.sdk.util;

import android.util.Base64;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import report.ErrorReporter;

public class AesUtil {
    public static String defaultKey = "YOUR_AES_KEY_16B";

    /**
     * Base64 flag 2 is NO_WRAP, so the output is a single line. It is then URL-encoded so that
     * characters such as + and / survive in a query string. Null content ends in the catch block
     * and returns "".
     */
    public static String encryptAndEncode(String content) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] result = cipher.doFinal(content.getBytes("UTF-8"));
            return URLEncoder.encode(Base64.encodeToString(result, 2), "UTF-8");
        } catch (Throwable e) {
            ErrorReporter.logException("AES加密->Exception : ", e);
            return "";
        }
    }

    /**
     * Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, so no further URL encoding is applied.
     * errorTag is passed through to the error report.
     */
    public static String encryptBytes(byte[] content, String errorTag) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec("YOUR_AES_KEY2_16".getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] result = cipher.doFinal(content);
            return Base64.encodeToString(result, 11);
        } catch (Throwable e) {
            ErrorReporter.logTaggedException(errorTag, "AES加密->Exception : ", e);
            return "";
        }
    }
}
