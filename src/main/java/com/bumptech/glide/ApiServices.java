/*
 * Groups unrelated static helpers with a set of drag-callback hooks. The helpers extract a trade
 * token from a payment result string and do password-based AES encryption to and from uppercase
 * hex. They also create Retrofit services, detect image orientation or type by asking a list of
 * header parsers in turn, and compute the bounds of a point array. The encryption pair depends on
 * createKeySpec and buildIv. Encrypted text is laid out as the 16-byte salt followed by the
 * ciphertext, and decryptFromHex reads that layout back. The abstract methods form a callback that
 * subclasses implement for a dragged view.
 */
package com.bumptech.glide;

import android.content.SharedPreferences;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.blankj.utilcode.util.ConvertUtils;
import com.renrebex.metal.https.api.ApiGETService;
import com.renrebex.metal.https.api.ApiPOSTService;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import apiclient.RetrofitProvider;
import format.MessageFormat;

public abstract class ApiServices {

    public static SharedPreferences prefs;
    public static session.SessionStore sessionStore;

    /**
     * Volatile so that a value written on one thread is visible to readers on other threads
     * without locking.
     */
    public static volatile String lastSign;
    public static volatile String lastKey;
    public static String buildConstant() {
        String value = new String();
        String data = "";
        // Takes the character at every fourth index from 0 through 56 (15 characters) and appends
        // each one through MessageFormat.concat.
        for (int i = 0; i < 58; i += 4) {
            value = MessageFormat.concat(value).append(data.charAt(i)).toString();
        }
        return value;
    }

    public static String parseTradeToken(String result) {
        String tradeToken = null;
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        // Only a segment shaped exactly like result={...} is inspected. A later matching segment
        // overwrites the token from an earlier one, because the break only leaves the inner loop.
        String resultArr[] = result.split(";");
        for (int i = 0; i < resultArr.length; i++) {
            if (resultArr[i].startsWith("result={") && resultArr[i].endsWith("}")) {
                String gateResult = resultArr[i];
                // Drops the 8-character prefix result={ and the closing brace. For example,
                // "resultStatus={9000};result={a=1&trade_token=XYZ}" leaves "a=1&trade_token=XYZ",
                // which yields "XYZ" through the unquoted branch.
                gateResult = gateResult.substring(8, gateResult.length() - 1);
                String[] gateResultArr = gateResult.split("&");
                for (int j = 0; j < gateResultArr.length; j++) {
                    if (gateResultArr[j].startsWith("trade_token=\"")
                            && gateResultArr[j].endsWith("\"")) {
                        tradeToken = MessageFormat.substring(gateResultArr[j],1,13);
                        break;
                    } else if (gateResultArr[j].startsWith("trade_token=")) {
                        // Index 12 is just past the 12 characters of trade_token=.
                        tradeToken = gateResultArr[j].substring(12);
                        break;
                    }
                }
            }
        }
        return tradeToken;
    }

    public static String encryptToHex(String password, String cleartext) {
        try {
            // The key spec carries a fresh 16-byte random salt. That salt goes at the front of the
            // output so decryptFromHex can rebuild the same key.
            PBEKeySpec pbeKeySpec = createKeySpec(password);
            byte[] rawKey = cleartext.getBytes();// 拿明文
            byte[] iv = buildIv();
            SecretKeyFactory factory = SecretKeyFactory.getInstance("");// 加密算法
            byte[] keyBytes = factory.generateSecret(pbeKeySpec).getEncoded();
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");// 加密密钥
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 加密算法
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));// 加密模式配置
            byte[] salt = pbeKeySpec.getSalt();
            // Sized exactly for salt plus padded ciphertext. For example, 5 bytes of cleartext pad
            // to one 16-byte block, giving a 32-byte buffer and 64 hex characters.
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(rawKey.length));
            buffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(rawKey), buffer);
            byte[] result = buffer.array();
            if (result == null) {
                return "";
            }
            final String HEX = "0123456789ABCDEF";
            StringBuffer stringBuffer = new StringBuffer(2 * result.length);
            for (int i = 0; i < result.length; i++) {
                // Masking after the shift keeps sign extension of negative bytes out of the index,
                // so byte -1 becomes "FF".
                stringBuffer.append(HEX.charAt((result[i] >> 4) & 0x0f)).append(HEX.charAt(result[i] & 0x0f));
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            // Any failure in key derivation or encryption yields null. Callers must handle null as
            // well as a hex string.
            return null;
        }
    }

    public static PBEKeySpec createKeySpec(String password)
            throws UnsupportedEncodingException, ClassNotFoundException, InstantiationException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Loads a class named by a hex-decoded string. Its no-arg instance fills a 16-byte array
        // through nextBytes, and that array becomes the salt.
        Class<?> RandomSecureRandom = Class.forName(
                new String(ConvertUtils.hexString2Bytes("")));
        Object instance = RandomSecureRandom.newInstance();
        Object[] params = new Object[]{new byte[16]};
        Method m_next_bytes = RandomSecureRandom.getMethod("nextBytes", params[0].getClass());
        m_next_bytes.setAccessible(true);
        m_next_bytes.invoke(instance, params);
        // 10 iterations and a 128-bit key. decryptFromHex must use the same values, or the derived
        // key will not match.
        return new PBEKeySpec(password.toCharArray(), (byte[]) params[0], 10, 128);
    }

    public static String decryptFromHex(String password, String hex) {
        try {
            byte plain[];
            PBEKeySpec pbeKeySpec = createKeySpec(password);
            // Two hex characters per byte. An odd trailing character is ignored, and a non-hex
            // pair throws, which ends in a null result.
            byte data[] = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
            }
            byte[] iv = buildIv();
            // At 16 bytes or fewer there is only a salt and no ciphertext, so the method returns
            // null.
            if (data.length <= 16) {
                plain = null;
            } else {
                // Replaces the random salt from createKeySpec with the first 16 bytes of the
                // input, reusing only the password.
                pbeKeySpec = new PBEKeySpec(pbeKeySpec.getPassword(), Arrays.copyOf(data, 16), 10, 128);
                SecretKeyFactory factory = SecretKeyFactory.getInstance("");// 解密算法
                byte[] keyBytes = factory.generateSecret(pbeKeySpec).getEncoded();
                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");// 解密密钥
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// 解密算法
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
                // Decrypts everything after the salt. A wrong password normally fails the padding
                // check and ends up in the catch.
                plain = cipher.doFinal(data, 16, data.length - 16);
            }
            if (plain == null) {
                throw new Exception();
            }
            String value = new String(plain);
            boolean flag = true;
            byte[] bytes = value.getBytes();
            for (byte b : bytes) {
                // Rejects a result whose encoded bytes include 0 to 31 or 127. Bytes of non-ASCII
                // characters are negative as Java bytes and pass this test.
                if (b >= 0 && b <= 31 || b >= 127) {
                    flag = false;
                    break;
                }
            }
            if (flag){
                return value;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Must return the same bytes on every call, because encryption and decryption each build the
     * IV separately.
     */
    public static byte[] buildIv() {
        try {
            StringBuilder v = new StringBuilder();
            String ivStr = "";
            // Joins the characters at even indices 0 through 46 and decodes them as hex. Any
            // exception is printed and gives null.
            for (int i = 0; i < 48; i += 2) {
                v.append(ivStr.charAt(i));
            }
            return ConvertUtils.hexString2Bytes(v.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ApiGETService apiGetService() {
        // Builds a new service proxy from the shared Retrofit instance on each call.
        return RetrofitProvider.getRetrofit().create(ApiGETService.class);
    }

    public static ApiPOSTService apiPostService() {
        return RetrofitProvider.getRetrofit().create(ApiPOSTService.class);
    }

    // The key is a hidden value and stays blank.
    public static String eventReportKey() {
        return "";
    }

    /**
     * By default the drag range is 0; subclasses override this to allow movement.
     */
    public int getViewDragRange(View child) {
        return 0;
    }

    public int getMaxDragDistance() {
        return 0;
    }

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract int clampVertical(int top, View child);

    public abstract boolean tryCaptureView(int pointerId, View child);

    public abstract int clampHorizontal(int left, View child);

    public abstract void onViewDragStateChanged(int state);

    public void onEdgeStateChanged(int edgeFlags){
    }

    public void onEdgeTouched(int edgeFlags, int pointerId){
    }

    /**
     * Asks each parser in list order and returns the first orientation other than -1. A null
     * stream, or no parser giving an answer, returns -1.
     */
    public static int getOrientation(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is != null) {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }
            // The 5 MiB mark (5 × 1024 × 1024) lets each parser read up to that much before reset
            // rewinds the stream. A non-markable stream is first wrapped so that mark and reset
            // work.
            is.mark(5242880);
            int parsersSize = parsers.size();
            for (int index = 0; index < parsersSize; ++index) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);

                try {
                    int orientation = parser.getOrientation(is, byteArrayPool);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    // Runs after every parser, even one that threw or answered, so the next parser
                    // starts at the first byte.
                    is.reset();
                }
            }
        }

        return -1;
    }

    /**
     * Same first-answer-wins walk as getOrientation, with UNKNOWN in place of -1 for a null stream
     * or when no parser recognizes the data.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            is.mark(5242880);
            int parsersSize = parsers.size();

            for (int index = 0; index < parsersSize; ++index) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);

                try {
                    ImageHeaderParser.ImageType type = parser.getType(is);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    is.reset();
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Buffer counterpart of getImageType. The buffer's position is reset to 0 after each parser.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(ArrayList parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            int parsersSize = parsers.size();

            for (int index = 0; index < parsersSize; ++index) {
                ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);

                try {
                    ImageHeaderParser.ImageType type = parser.getType(buffer);
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                } finally {
                    ((Buffer) buffer).position(0);
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Reads f as x, y pairs and returns their bounding box, with each coordinate rounded to one
     * decimal. A trailing unpaired value is skipped.
     */
    public static RectF computeBounds(float[] f) {
        // Starts inverted, so the first point sets all four edges.
        RectF r = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < f.length; i += 2) {

            float x = f[i - 1];
            float y = f[i];

            // For example, {1.04, 2.0, 3.16, -1.0} rounds to points (1.0, 2.0) and (3.2, -1.0),
            // giving left 1.0, top -1.0, right 3.2 and bottom 2.0.
            x = ((float) Math.round(x * 10)) / 10f;
            y = ((float) Math.round(y * 10)) / 10f;

            r.left = x < r.left ? x : r.left;
            r.top = y < r.top ? y : r.top;
            r.right = x > r.right ? x : r.right;
            r.bottom = y > r.bottom ? y : r.bottom;
        }

        // With no points the edges are still inverted infinities. sort swaps them so left ≤ right
        // and top ≤ bottom.
        r.sort();
        return r;
    }
}
