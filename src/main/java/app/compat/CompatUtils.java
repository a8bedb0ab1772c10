package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.MultiCallback;
import androidx.appcompat.widget.TooltipCompat;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import ads.AdConfig;
import codec.HexCodec;
import format.MessageFormat;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompatUtils {
    public static void setTooltipText(@NonNull View view, @Nullable CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }

    public static synchronized MultiCallback loadRecord(Context context) {
        try {
            String record = AdConfig.getString(context, "alipay_cashier_statistic_record", null, null);
            if (TextUtils.isEmpty(record)) {
                return new MultiCallback();
            }
            return new MultiCallback(record);
        } catch (Throwable ignore) {
            com.bumptech.glide.ViewLookup.logIgnored(ignore);
        }
        return new MultiCallback();
    }

    public static synchronized void saveRecord(Context context, MultiCallback record) {
        try {
            AdConfig.putString(context, "alipay_cashier_statistic_record", record.toJson(), null);
        } catch (Throwable ignore) {
            com.bumptech.glide.ViewLookup.logIgnored(ignore);
        }
    }

    public static synchronized void removeRecordsByValue(Context context, String value) {
        if (context == null || TextUtils.isEmpty(value)) {
            return;
        }

        MultiCallback record = loadRecord(context);
        if (((LinkedHashMap<String, String>) record.payload).isEmpty()) {
            return;
        }

        try {
            ArrayList<String> keyList = new ArrayList<>();
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) record.payload).entrySet()) {
                if (value.equals(entry.getValue())) {
                    keyList.add(entry.getKey());
                }
            }

            for (String key : keyList) {
                ((LinkedHashMap<String, String>) record.payload).remove(key);
            }

            saveRecord(context, record);
        } catch (Throwable ignore) {
            com.bumptech.glide.ViewLookup.logIgnored(ignore);
            saveRecord(context, new MultiCallback());
        }
    }

    public static synchronized void addRecord(Context context, String value, String key) {
        if (context == null || TextUtils.isEmpty(value)) {
            return;
        }

        if (TextUtils.isEmpty(key)) {
            key = UUID.randomUUID().toString();
        }

        MultiCallback record = loadRecord(context);
        if (((LinkedHashMap<String, String>) record.payload).size() > 20) {
            ((LinkedHashMap<String, String>) record.payload).clear();
        }
        ((LinkedHashMap<String, String>) record.payload).put(key, value);
        saveRecord(context, record);
    }

    public static byte[] generateIv(Cipher parecer, String seed) {
        SecureRandom secureRandom = new SecureRandom();
        int iv_len = parecer.getBlockSize();
        int bufLen = 2 * iv_len;
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(secureRandom.nextDouble());
        }
        byte[] tmpArray = new byte[bufLen];
        byte[] iv = new byte[iv_len];
        secureRandom.nextBytes(iv);
        for (int i = 1; i < bufLen; i++) {
            tmpArray[i] = (byte)(seed.codePointAt(i % seed.length()) & 0x7F);
            if (i >= iv_len) {
                tmpArray[i] = (byte)(tmpArray[i] & tmpArray[0]);
            }
        }
        System.arraycopy(tmpArray, iv_len, iv, 0, iv_len);
        return iv;
    }

    public abstract boolean isAllCaps();

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setAllCapsEnabled(boolean enabled);

    @Nullable
    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod defaultMethod);

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    @Nullable
    public static String getHashedResourceString(Context context, String resName, String saltPrefix, String target) {
        String result = null;
        try {
            byte[] array = target.getBytes("utf-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            String realKey = saltPrefix + HexCodec.encode(messageDigest.digest(array));
            if (!TextUtils.isEmpty(realKey)) {
                int rid = context.getResources().getIdentifier(realKey, "string", resName);
                if (rid != 0) {
                    try {
                        result = context.getResources().getString(rid);
                    } catch (Resources.NotFoundException e) {
                        // resource missing: result stays null
                    }
                }
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.getMessage();
        }

        return result;
    }


    // Trace

    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignore) {

        }

        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                Field traceTagApp = Trace.class.getField("TRACE_TAG_APP");
                appTraceTag = traceTagApp.getLong(null);

                Class[] types = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", types);
            }
            
            Object[] traceArgs = {appTraceTag};
            enabled = (boolean)isTagEnabledMethod.invoke(null, traceArgs);
        } catch (Exception exception) {
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
        }
        return enabled;
    }

    public static long appTraceTag;
    public static Method isTagEnabledMethod;


    public static boolean flagOne;

    public static boolean flagTwo;

    public static Typeface createWeightedTypeface(
        Configuration configuration, Typeface original) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
            && configuration.fontWeightAdjustment != 0 && original != null) {
            int weight = original.getWeight();
            return Typeface.create(
                original,
                com.bumptech.glide.ViewLookup.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                original.isItalic());
        }
        return null;
    }

    /** Returns true if two byte ranges are equal. */
    public static final boolean rangeEquals(byte[] bytes, int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(bytes, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        for (int i = 0; i < byteCount; i++) {
            if (bytes[i + offset] != other[i + otherOffset]) return false;
        }
        return true;
    }

    public static final int swapEndian(int value) {
        return ((value & 0xff) << 24) | (((~0xffffff) & value) >>> 24) | (((0xff0000) & value) >>> 8) | (((0xff00) & value) << 8);
    }

    public static final String toHexString(int i) {
        int offset = 0;
        if (i == 0) {
            return "0";
        }
        char[] digits = HexCodec.DIGITS;
        char[] tmpArray = {digits[(i >> 28) & 0xf], digits[(i >> 24) & 0xf], digits[(i >> 20) & 0xf], digits[(i >> 16) & 0xf], digits[(i >> 12) & 0xf], digits[(i >> 8) & 0xf], digits[(i >> 4) & 0xf], digits[i & 0xf]};
        while (offset < 8 && tmpArray[offset] == '0') {
            offset++;
        }
        if (offset < 0) {
            throw new IndexOutOfBoundsException(MessageFormat.concat("startIndex: ", offset, ", endIndex: 8, size: 8").toString());
        }
        if (offset > 8) {
            throw new IllegalArgumentException(MessageFormat.concat("startIndex: ", offset, " > endIndex: 8").toString());
        }
        return new String(tmpArray, offset, 8 - offset);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || (size - offset) < byteCount) {
            throw new ArrayIndexOutOfBoundsException(MessageFormat.concat("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

}
