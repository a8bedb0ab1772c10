/*
 * Performs RSA encryption and decryption with PKCS#1 v1.5 padding on Base64 text, plus MD5withRSA
 * signing and verification. Keys are kept as Base64 strings in two static fields that setRSAKey
 * fills, so setRSAKey has to run before encrypt or decrypt. Those two methods read the fields on
 * every call and rebuild key objects through getPublicKey and getPrivateKey. One RSA operation
 * handles a bounded number of bytes, so both directions split their input into fixed-size blocks
 * and concatenate the results. sign and verify take key objects as arguments and never read the
 * static fields.
 */
package com.drarania.common.http;

import android.util.Base64;

import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

import javax.crypto.Cipher;

public class RSAEncrypt {
    public static String PRIVATE_KEY = "";
    public static String PUBLIC_KEY = "";

    private static final String TAG = "==>RSAEncrypt";

    /**
     * RSA最大加密明文大小
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * RSA最大解密密文大小
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * Generates a new 1024-bit pair; nothing here stores it in the static fields.
     */
    public static KeyPair getKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        return generator.generateKeyPair();
    }

    /**
     * 设置key
     *
     * @param publickey
     * @param privatekey
     */
    public static void setRSAKey(String publickey, String privatekey) {
        PRIVATE_KEY = privatekey;
        PUBLIC_KEY = publickey;
    }

    /**
     * Decodes the Base64 text to PKCS#8 bytes and builds the key; bad Base64 or a malformed key is
     * shown and yields null, which makes the cipher setup in decrypt fail into its catch.
     */
    public static PrivateKey getPrivateKey(String key) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] keyBytes = Base64.decode(key.getBytes(), Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            return keyFactory.generatePrivate(keySpec);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return null;
        }
    }

    public static PublicKey getPublicKey(String key) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] keyBytes = Base64.decode(key.getBytes(), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return null;
        }
    }

    //使用私钥将密文进行解密
    public static String decrypt(String data) {
        if (DataUtils.stringIsEmpty(PUBLIC_KEY) || DataUtils.stringIsEmpty(PRIVATE_KEY)) {
            NLog.e(TAG, "decrypt: 公钥或私钥为空");
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(PRIVATE_KEY));

            byte[] decodeBuffer = Base64.decode(data, Base64.DEFAULT);
            int inputLen = decodeBuffer.length;

            // 对数据分段解密
            int offSet = 0;
            byte[] cache;
            int i = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // For example, 384 decoded bytes lead to three doFinal calls at offsets 0, 128 and
            // 256; the plaintext pieces are appended in order and decoded together as UTF-8.
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                    cache = cipher.doFinal(decodeBuffer, offSet, MAX_DECRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(decodeBuffer, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset comes from the block count rather than cache.length, because each
                // decrypted piece is shorter than the 128 bytes it consumed.
                offSet = i * MAX_DECRYPT_BLOCK;
            }
            byte[] decryptedData = out.toByteArray();
            out.close();
            return new String(decryptedData, "UTF-8");
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            NLog.e(TAG, "decrypt: " + e);
            return "";
        }

    }

    //公钥 加密
    public static String encrypt(String data) {
        if (DataUtils.stringIsEmpty(data)) {
            NLog.e(TAG, "encrypt: data为空");
            return "";
        }
        if (DataUtils.stringIsEmpty(PUBLIC_KEY) || DataUtils.stringIsEmpty(PRIVATE_KEY)) {
            NLog.e(TAG, "encrypt: 公钥或私钥为空");
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");//ECB
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(PUBLIC_KEY));
            int inputLen = data.getBytes().length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;

            // 对数据分段加密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(data.getBytes(), offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(data.getBytes(), offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                offSet = i * MAX_ENCRYPT_BLOCK;
            }

            byte[] encryptedData = out.toByteArray();
            out.close();
            // Base64.DEFAULT output includes line breaks, so the returned text can span several
            // lines.
            return new String(Base64.encodeToString(encryptedData, Base64.DEFAULT));
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return "";
        }
    }

    /**
     * 私钥加签
     *
     * @param encryptedData
     * @param privateKey
     * @return
     * @throws Exception
     */
    public static String sign(String encryptedData, PrivateKey privateKey) throws Exception {
        // Rebuilds the key from its encoded form through KeyFactory, then signs the
        // default-charset bytes of encryptedData and returns the signature as Base64.
        byte[] keyBytes = privateKey.getEncoded();
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = null;
        PrivateKey key = null;

        keyFactory = KeyFactory.getInstance("RSA");
        key = keyFactory.generatePrivate(keySpec);
        Signature signature = null;

        signature = Signature.getInstance("MD5withRSA");
        signature.initSign(key);
        signature.update(encryptedData.getBytes());
        return new String(Base64.encodeToString(signature.sign(), Base64.DEFAULT));
    }

    /**
     * 公钥验签
     *
     * @param decryData
     * @param publicKey
     * @param sign
     * @return
     * @throws Exception
     */
    public static boolean verify(String decryData, PublicKey publicKey, String sign) throws Exception {
        // Mirrors sign: the same text bytes and the Base64 signature produced by sign must be
        // given; a signature that does not match returns false, while malformed input can throw to
        // the caller.
        byte[] keyBytes = publicKey.getEncoded();
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = null;
        PublicKey key = null;

        keyFactory = KeyFactory.getInstance("RSA");
        key = keyFactory.generatePublic(keySpec);
        Signature signature = null;

        signature = Signature.getInstance("MD5withRSA");

        signature.initVerify(key);
        signature.update(decryData.getBytes());
        return signature.verify(Base64.decode(sign.getBytes(), Base64.DEFAULT));
    }

    //测试方法
    public static void main(String args[]) {
        try {
            System.out.println("开始执行的时间:" + new Date());
            System.out.println("私钥:" + PRIVATE_KEY);
            System.out.println("公钥:" + PUBLIC_KEY);
            String test = "test1234567";

            //使用公钥对内容加密,公钥加密后生产base64编码的数据,私钥解密
            String encrypt = encrypt(test);

            System.out.println("加密后内容:" + encrypt);
            String decrypt = decrypt(encrypt);
            System.out.println("解密后内容:" + decrypt);
            String sign = sign(test, getPrivateKey(PRIVATE_KEY));
            boolean verify = verify(test, getPublicKey(PUBLIC_KEY), sign);
            System.out.print("验签结果:" + verify);
            System.out.println("结束执行的时间:" + new Date());
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("加解密异常");
        }
    }
}
