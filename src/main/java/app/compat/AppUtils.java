package app.compat;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.widget.EdgeEffectCompat;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import multi.MultiConfig;
import request.RecordRequest;
import app.ads.tasks.ActionRunnable;

public abstract class AppUtils {
    public static final BufferedSource wrapSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return Okio.buffer(source);
    }

    /** Returns true unless the method is GET or HEAD. */
    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public abstract void dispatchResults(ArrayList results, boolean capsLock);

    @Nullable
    public static String defaultValue = "";
    public static boolean isSimpleType(Class<?> clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }
        return false;
    }

    @Nullable
    public static byte[] encryptDesEde(@NonNull String desKey, @NonNull String vas, @NonNull byte[] contentData) {
        try {
            SecretKeySpec key = new SecretKeySpec(desKey.getBytes(), "DESede");
            Cipher ecipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            ecipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(CompatUtils.generateIv(ecipher, vas)));
            return ecipher.doFinal(contentData);
        } catch (Exception e) {
            // failure yields null
        }

        return null;
    }

    @Nullable
    public static byte[] decryptDesEde(@NonNull String desKey, @NonNull String vas, @NonNull byte[] contentData) {
        try {
            SecretKeySpec key = new SecretKeySpec(desKey.getBytes(), "DESede");
            Cipher ecipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            ecipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(CompatUtils.generateIv(ecipher, vas)));
            return ecipher.doFinal(contentData);
        } catch (Exception e) {
            // failure yields null
        }

        return null;
    }

    public synchronized static void cacheValue(Context context, DeviceStore deviceStore, String key, String seed) {
        if (context == null || deviceStore == null || key == null) {
            return;
        }

        String cache = deviceStore.get(key);
        synchronized (AppUtils.class) {
            if (!TextUtils.isEmpty(cache)) {
                CompatUtils.addRecord(context, cache, seed);
            }

            Thread thread = new Thread(new ActionRunnable(cache, 4, context));
            thread.start();
        }
    }

    public static synchronized boolean verifyAndClear(Context context, String key) {
        com.bumptech.glide.RecordSender worker = null;
        boolean flag = MultiConfig.getInstance().enabled;
        if (flag) {
            worker = new RecordRequest(2);
        } else {
            worker = new RecordRequest(3);
        }

        try {
            if (worker.sendRecord(null, context, key) == null) {
                return false;
            }

            CompatUtils.removeRecordsByValue(context, key);
            return true;
        } catch (Throwable ignore) {
            com.bumptech.glide.ViewLookup.logIgnored(ignore);
        }
        return false;
    }

    public static float onPullDistance(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        // 获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier(
            "status_bar_height"
            , "dimen"
            , "android");

        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            return context.getResources().getDimensionPixelSize(resourceId);
        }

        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f
            , context.getResources().getDisplayMetrics()) + .5f);
    }

    public static float getEdgeDistance(@NonNull EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        } else {
            return 0.0f;
        }
    }

    @Nullable
    public static ColorFilter createTintFilter(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP);
        } else {
            PorterDuff.Mode porterDuffMode = PorterDuff.Mode.SRC_ATOP;
            if (porterDuffMode != null) {
                return new PorterDuffColorFilter(color, porterDuffMode);
            }
        }
        return null;
    }

    public static final boolean isGetsockNameFailure(@NonNull AssertionError e) {
        if (e.getCause() != null) {
            String message = e.getMessage();
            if (message != null ? message.contains("getsockname failed") : false) {
                return true;
            }
        }
        return false;
    }

    public static final Sink sink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static final Source source(Socket socket) throws IOException {
        return Okio.source(socket);
    }
}
