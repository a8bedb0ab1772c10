/*
 * Builds parameter strings for JSON bodies and MD5 digests: maps are sorted by key, rendered with
 * org.json's JSONObject and hashed with MD5 into uppercase hex. createParamsJson01 feeds
 * ECCHttpUtils.httpPost, and both builders hash through toMd5 and toHex.
 */
package com.drarania.common.http;

import android.text.TextUtils;

import com.drarania.common.utils_common.DataUtils;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class ParamsUtils {

    /**
     * Copies smp into a new TreeMap, converts every Number value to its string form, serialises
     * the map to JSON, strips every backslash and hashes the result, e.g. {id=5} hashes the text
     * {"id":"5"}; an empty map or any exception gives null.
     */
    public static String createMD5Sign(SortedMap<String, Object> smp) {
        try {
            if (!smp.isEmpty()) {
                smp = new TreeMap<>(smp);
                Set es = smp.keySet();

                Iterator it = es.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object o = smp.get(key);
                    if (o instanceof Number) {
                        // Replacing the value of an existing key is not a structural change to the
                        // TreeMap, so the running iterator stays valid.
                        smp.put(key, String.valueOf(o));
                    }
                }
                return toMd5((new JSONObject(smp)).toString().replaceAll("\\\\", ""));
            } else {
                return null;
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return null;
        }
    }

    /**
     * JSON格式的参数拼接方式
     *
     * @param it2
     * @param url
     * @return
     */
    public static String[] createParamsJson01(Iterator<Map.Entry<String, Object>> it2, String url) {
        if (null != it2) {
            try {
                Map<String, String> smp = new TreeMap<>();
                while (it2.hasNext()) {
                    Map.Entry<String, Object> currentElement = it2.next();
                    if (currentElement.getValue() != null && !TextUtils.isEmpty(String.valueOf(currentElement.getValue())))
                        smp.put(currentElement.getKey(), String.valueOf(currentElement.getValue()));
                }
                String jsonString = (new JSONObject(smp)).toString();
                // JSONObject writes "/" as "\/"; that escape is undone for every URL except those
                // containing saveHsInfoList, and the MD5 at index 0 is taken over this final text.
                if (!url.contains("saveHsInfoList")) {
                    jsonString = jsonString.replaceAll("\\\\/", "/");
                }
                return new String[]{toMd5(jsonString), jsonString};
            } catch (Exception e) {
                DataUtils.showErrorMsg(e);
                return null;
            }
        } else {
            return null;
        }

    }


    private static final String HEX = "0123456789ABCDEF";

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking with 0x0f after the shift removes sign extension: byte 0xA5 (-91) gives high
        // nibble 10 and low nibble 5, which prints as "A5".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    /**
     * 转Hex
     *
     * @param raw
     * @return
     */
    public static String toHex(byte[] raw) {
        if (raw == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(2 * raw.length);
        for (int i = 0; i < raw.length; i++) {
            appendHex(sb, raw[i]);
        }
        return sb.toString();
    }

    /**
     * MD5
     *
     * @param input
     * @return
     */
    public static String toMd5(String input) {
        try {
            MessageDigest tmp = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset; any failure is shown and yields the
            // empty string.
            return toHex(tmp.digest(input.getBytes()));
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return "";
        }
    }
}
