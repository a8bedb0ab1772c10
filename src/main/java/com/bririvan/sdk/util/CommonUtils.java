/*
 * Static helpers for an SDK that read device and app identifiers, adjust views, format times, read
 * streams and convert custom data. The cached getters for Android ID, IMEI and status bar height
 * check DeviceStore first, fall back to direct lookups in this class and save only non-empty or
 * positive results. The OAID getter only reads the store and triggers a request when it is empty.
 * SdkConfig switches gate each identifier read. View helpers post their work to the view or its
 * parent so it runs on the UI thread after layout, and parseCustomInfo and jsonToMap produce maps
 * that mapToBundle can turn into a Bundle.
 */
package com.bririvan.sdk.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.TextureView;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bririvan.sdk.ads.R;
import com.bririvan.sdk.core.SdkConfig;
import com.bririvan.sdk.oaid.OaidManager;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import report.ErrorReporter;

/**
 * 1.常用工具类
 * 2.提供一些获取应用信息常用方法
 */
public class CommonUtils {

    /**
     * 获取 ANDROID_ID
     */
    public static String getAndroidId(Context context) {
        // Returns an empty string when SdkConfig disables Android ID access, so callers must treat
        // "" as unavailable rather than as an error.
        if (!SdkConfig.getInstance().isAndroidIdEnabled()) {
            SdkLog.logError("用户禁止获取AndroidId");
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Normalizes a null result from Settings to "", so this method never returns null.
        id = TextUtils.isEmpty(id) ? "" : id;
        SdkLog.logInfo("获取设备 ANDROID_ID : " + id);
        return id;
    }

    /**
     * IMEI
     */
    public static String getImei(Context context) {
        // With the phone-state switch off the method returns "" before any permission check or
        // telephony call.
        if (!SdkConfig.getInstance().isPhoneStateEnabled()) {
            SdkLog.logError("用户禁止申请电话权限,无法获取IMEI.");
            return "";
        }
        String imei = "";
        try {
            // 如果是Android10以上或者没有电话权限,返回空字符串
            if (Build.VERSION.SDK_INT >= 29
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                SdkLog.logDebug("获取设备 IMEI 失败,系统>=安卓10或没有电话权限");
                return "";
            }
            // Reached only below API 29 with READ_PHONE_STATE granted; imei is assigned only for a
            // non-empty device ID, and any Throwable from the telephony service is reported below,
            // leaving the result "".
            @SuppressLint("HardwareIds") String iMei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (!TextUtils.isEmpty(iMei)) {
                imei = iMei;
            }
            SdkLog.logInfo("获取设备 IMEI : " + imei);
        } catch (Throwable e) {
            ErrorReporter.logException("获取设备 IMEI 异常 : ", e);
        }
        return imei;
    }

    /**
     * 获取 ANDROID_ID
     */
    public static String getCachedAndroidId(Context context) {
        Context appContext = context.getApplicationContext();
        String id = DeviceStore.getAndroidId(appContext);
        // 从本地缓存获取
        if (TextUtils.isEmpty(id)) { // 本地获取不到重新获取并缓存
            // Only non-empty IDs are saved, so while the SdkConfig switch is off or the ID is
            // empty the store stays empty and every call repeats the lookup.
            id = getAndroidId(appContext);
            if (!TextUtils.isEmpty(id)) {
                DeviceStore.saveAndroidId(appContext, id);
            }
        }
        SdkLog.logInfo("PlatformUtils 获取 ANDROID_ID : " + id);
        return id;
    }

    /**
     * 获取 IMEI
     */
    public static String getCachedImei(Context context) {
        Context appContext = context.getApplicationContext();
        String imei = DeviceStore.getImei(appContext);
        if (TextUtils.isEmpty(imei)) { // 本地获取不到重新获取并缓存
            // As with the Android ID, an empty IMEI is never cached; on API 29 or higher, or
            // without the permission, each call falls through to getImei again.
            imei = getImei(appContext);
            if (!TextUtils.isEmpty(imei)) {
                DeviceStore.saveImei(appContext, imei);
            }
        }
        SdkLog.logInfo("PlatformUtils 获取 IMEI : " + imei);
        return imei;
    }

    /**
     * 获取 OAID(本地缓存)
     */
    public static String getOaid(Context context) {
        Context appContext = context.getApplicationContext();
        // 获取OAID
        String oaid = DeviceStore.getOaid(appContext);
        // 如果为空,请求获取OAID
        if (TextUtils.isEmpty(oaid)) {
            // The returned value is always what the store held when the call began; requestOaid
            // does not change it, so an empty store yields "" for this call even when OAID is
            // enabled.
            if (SdkConfig.getInstance().isOaidEnabled()) {
                OaidManager.requestOaid(appContext);
            } else {
                SdkLog.logError("用户禁止获取OAID.");
            }
        }
        SdkLog.logInfo("PlatformUtils 获取 OAID : " + oaid);
        return oaid;
    }

    /**
     * 获取状态栏高度
     */
    @SuppressLint("InternalInsetResource")
    public static int getStatusBarHeight(Context context) {
        Context appContext = context.getApplicationContext();
        int height = DeviceStore.getStatusBarHeight(appContext);
        // A stored height of 0 or less counts as missing and triggers a lookup of the system
        // status_bar_height dimension.
        if (height < 1) {
            if (appContext.getResources() != null) {
                int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    height = appContext.getResources().getDimensionPixelSize(resourceId); // 如果要转成dp 就再除以密度
                    SdkLog.logDebug("状态栏高度:" + height + "px");
                }
                // Only a positive system value is cached; the 40dp fallback is returned but not
                // saved, so the lookup repeats on later calls.
                if (height > 0) {
                    DeviceStore.saveStatusBarHeight(appContext, height);
                } else {
                    // 兜底处理
                    height = OpenUtils.dp2px(appContext, 40f);
                }
            } else {
                // 兜底处理
                height = OpenUtils.dp2px(appContext, 40f);
            }
        }
        return height;
    }

    /**
     * 获取手机语言类型
     */
    public static String getLanguage2(Context context) {
        try {
            // Reads the first locale of the current configuration; any Throwable during the lookup
            // yields "zh" instead.
            return ConfigurationCompat.getLocales(context.getResources().getConfiguration())
                    .get(0).getLanguage();
        } catch (Throwable e) {
            return "zh";
        }
    }

    /**
     * 获取user-agent
     *
     * @param context 上下文
     */
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /**
     * 获取应用版本号
     *
     * @param context 上下文
     */
    public static String getAppVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 requests no extra package data; a NameNotFoundException leaves packageInfo
            // null and the method returns "".
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /**
     * 生成安全的随机整数
     *
     * @return long 随机数长度为32位的二进制码
     */
    public static long getSecureRandomInt() {
        // The value spans the int range, -2^31 to 2^31-1, even though the return type is long.
        return (new SecureRandom().nextInt());
    }

    /**
     * 获取uuid
     *
     * @return String uuid 长度为36位
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            if (tasks != null && tasks.size() > 0) {
                // The first process whose name equals the package name decides the result;
                // processes named with a suffix after the package name do not match.
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : tasks) {
                    if (runningAppProcessInfo.processName.equals(context.getPackageName())) {
                        // Returns false only for foreground or visible importance; every other
                        // importance counts as background.
                        if (runningAppProcessInfo.importance
                                != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcessInfo.importance
                                != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        // A null ActivityManager, an empty or null process list or no matching process also count
        // as background.
        return true;
    }

    /**
     * 把View从父布局中移除
     *
     * @param view 视图
     */
    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // Only a ViewGroup parent can remove children; a view with no parent or another
            // ViewParent type is left in place.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * 动画效果-透明度
     *
     * @param activity 当前页面
     */
    public static void applyAlphaTransition(Activity activity) {
        if (activity != null) {
            // overridePendingTransition applies to the transition just started or finished, so
            // call this right after startActivity or finish.
            activity.overridePendingTransition(R.anim.dm_ads_anim_alpha_in, R.anim.dm_ads_anim_alpha_out);
        }
    }

    /**
     * 关闭VIEW VISIBLE属性变更
     *
     * @param view 视图
     */
    public static void hideView(View view) {
        // Throws on a null view, unlike the null-checked helpers around it.
        view.setVisibility(View.GONE);
    }

    /**
     * 展示VIEW VISIBLE属性变更
     *
     * @param view 视图
     */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 扩大布局的触摸区域
     *
     * @param view       View控件
     * @param expandSize 扩大的尺寸
     */
    public static void expandTouchArea(final View view, final int expandSize) {
        // Does nothing for a null view, a size of zero or less, or a view without a parent.
        if (view != null && expandSize > 0) {
            final View parentView = (View) view.getParent();
            if (parentView != null) {
                // Posting to the parent delays reading the hit rect until after the pending layout
                // pass, when the view has real bounds.
                parentView.post(() -> expandTouchAreaTo(view, expandSize, parentView));
            }
        }
    }

    /**
     * 扩大布局的触摸区域--核心
     *
     * @param view       View控件
     * @param expandSize 扩大的尺寸
     * @param parentView 设置触摸代理的父View
     */
    public static void expandTouchAreaTo(View view, int expandSize, View parentView) {
        Rect bounds = new Rect();
        // getHitRect gives the bounds in the parent's coordinates, which is the space
        // TouchDelegate expects; a hit rect (100, 100, 150, 150) with expandSize 20 becomes (80,
        // 80, 170, 170).
        view.getHitRect(bounds);
        bounds.top -= expandSize;
        bounds.bottom += expandSize;
        bounds.left -= expandSize;
        bounds.right += expandSize;
        // A View holds one TouchDelegate, so this replaces any delegate already set on the parent;
        // expanding two children of the same parent leaves only the last one enlarged.
        parentView.setTouchDelegate(new TouchDelegate(bounds, view));
    }

    /**
     * 在父布局中按默认尺寸扩大触摸区域
     */
    public static void postToParent(final View view) {
        // The view must already have a parent that is a View; otherwise the cast or the post call
        // throws, since nothing here checks for null.
        final View parent = (View) view.getParent();
        parent.post(() -> expandTouchAreaDefault(view, parent));
    }

    /**
     * 扩大布局的触摸区域-程序自定内置的最大值
     *
     * @param view           View控件
     * @param touchDelegator 触摸的的目标区域
     */
    public static void expandTouchAreaDefault(View view, View touchDelegator) {
        Rect touchRect = new Rect();
        view.getHitRect(touchRect);
        // Fixed at 30 px on each side, not scaled by density: a hit rect (100, 100, 150, 150)
        // becomes (70, 70, 180, 180).
        final int offset = 30;
        touchRect.top += (-offset);
        touchRect.bottom += offset;
        touchRect.left += (-offset);
        touchRect.right += offset;
        touchDelegator.setTouchDelegate(new TouchDelegate(touchRect, view));
    }

    /**
     * 给文字加下划线
     *
     * @param textView 显示文字的控件
     */
    public static void underlineText(TextView textView) {
        if (textView != null) {
            // setFlags replaces the whole flag set rather than adding to it, so anti-aliasing is
            // switched back on in the next step.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }

    /**
     * Toast提示
     *
     * @param ctx  上下文
     * @param text Toast显示文字
     */
    public static void showToast(final Context ctx, final String text) {
        try {
            // A null context or empty text shows nothing, and every Throwable below is swallowed,
            // so a failed toast is silent apart from the log line in the last branch.
            if (ctx == null || TextUtils.isEmpty(text)) {
                return;
            }
            if (isMainThread()) {
                Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
                return;
            }
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    /* 弹出文字,不可点击 */
                    Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
                }
            };
            // Off the main thread, an Activity context posts through runOnUiThread and any other
            // context needs SdkConfig's main Handler; without that handler the toast is dropped
            // and only logged.
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                activity.runOnUiThread(runnable);
            } else if (SdkConfig.getMainHandler() != null) {
                SdkConfig.getMainHandler().post(runnable);
            } else {
                SdkLog.logError("Toast失败,无法切换主线程");
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * 是否在主线程
     */
    public static boolean isMainThread() {
        // Compares the main Looper with the calling thread's Looper; a worker thread without a
        // Looper gets null and so returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 获取当前时间字符串
     * 格式: yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentDateTime() {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; it uses the
        // default locale and time zone, so one instant formats differently on devices in other
        // zones.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String date = format.format(System.currentTimeMillis());
        return TextUtils.isEmpty(date) ? "" : date;
    }

    /**
     * 根据时间戳获取指定格式的时间字符串
     * 格式: yyyy-MM-dd HH:mm:ss
     */
    public static String formatTime(long timeMs) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // DateFormat.format(Object) takes a Number as milliseconds since the epoch, which is why
        // the long is passed directly.
        String date = format.format(timeMs);
        return TextUtils.isEmpty(date) ? "" : date;
    }

    /**
     * 格式化的时间转化成时间戳
     * 格式: yyyy-MM-dd HH:mm:ss
     */
    public static long parseTimeToMillis(String timeString) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            // A parse failure, including a null string, is logged and returns 0, the same value as
            // the epoch itself.
            Date date = format.parse(timeString);
            return (date == null ? 0 : date.getTime());
        } catch (Throwable e) {
            try {
                SdkLog.logError("把格式化的时间转化成时间戳异常 : " + e);
            } catch (Throwable ignored) {
            }
        }
        return 0;
    }

    /**
     * inputStream to Stream
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // this is storage overwritten on each iteration with bytes
        byte[] buffer = new byte[4096];
        // we need to know how many bytes were read to write them to the byteBuffer
        int len;
        // read returns -1 only at end of stream; each pass copies exactly len bytes, so a short
        // read never copies stale buffer contents.
        while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        // and then we can return the byte array.
        byte[] byteArray = byteBuffer.toByteArray();
        byteBuffer.close();
        // Both streams are closed only after a full read; if read throws, the IOException leaves
        // this method before the close calls.
        inputStream.close();
        return byteArray;
    }

    /**
     * inputStream to String
     */
    public static String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        int len;
        while ((len = inputStream.read(bytes, 0, bytes.length)) != -1) {
            baos.write(bytes, 0, len);
        }
        // Decoding the whole buffer once at the end keeps UTF-8 characters intact when their bytes
        // are split across two 4096-byte chunks.
        String result = baos.toString(StandardCharsets.UTF_8.name());
        baos.close();
        inputStream.close();
        return result;
    }

    /**
     * @return 获取当前应用名称
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            // A missing package leaves the initial "" as the result.
            appName = packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(
                            context.getPackageName(),
                            0
                    )
            ).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return appName;
    }

    /**
     * 刷新View布局(根据父类重新测量布局尺寸)
     */
    public static void postRequestLayout(View view) {
        if (view != null) {
            // Posting queues the call on the view's UI thread, so it can be made from any thread.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // 强制View重新测量布局
                    view.requestLayout();
                }
            });
        }
    }

    /**
     * 刷新View(局部刷新)
     */
    public static void postInvalidateView(View view) {
        if (view != null) {
            // Same posting pattern as postRequestLayout, but it only redraws without measuring
            // again.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // 刷新View
                    view.invalidate();
                }
            });
        }
    }

    /**
     * 整型随机数
     *
     * @param bounds 随机数区间 区间最大值 例如 100 则随机范围为(0,100]
     * @return 整型随机数 范围是(0,100]
     */
    public static int getRandomInRange(int bounds) {
        // nextInt(bounds) gives 0 to bounds-1, so adding 1 yields 1 to bounds; bounds 100 gives 1
        // to 100, and bounds of 0 or less makes nextInt throw IllegalArgumentException.
        return (new Random().nextInt(bounds) + 1);
    }

    // ==> 安装包跳转到系统自带安装界面 <==
    public static Intent createInstallIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the intent start from a non-Activity context, and the read grant lets the
        // installer open a content URI owned by this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 临时获取读取权限
        return intent;
    }

    /**
     * 计算减去百分比之后的值
     *
     * @param price 原价
     * @param off   减免的百分比 例如85代表减去85%
     * @return 折扣价
     */
    public static long applyPercentDiscount(long price, float off) {
        // 减免部分向上取整
        int reduceShare = (int) Math.ceil(price * off / 100f);
        // price * off is computed as a float before rounding up: price 999 with off 85 gives
        // 849.15, rounded to 850, so 149 is returned; off 0 returns price unchanged.
        return (price - reduceShare);
    }

    /**
     * 获取渠道实现类的简名
     *
     * @param name 渠道实现类全路径名
     * @return 在本sdk内部的渠道简名
     */
    public static String getChannelName(String name) {
        // Example: "com.bririvan.sdk.channel.abc.ChannelImpl" becomes "abc". A null name throws.
        return name.replace("com.bririvan.sdk.channel.", "").replace(".ChannelImpl", "");
    }

    /**
     * Map中的custom_info(Json) --> Map
     */
    public static Map<String, Object> parseCustomInfo(Map<String, Object> map) {
        Map<String, Object> customInfo = new HashMap<>();
        try {
            // A custom_info value that is not a String throws ClassCastException, and invalid JSON
            // throws too; both are swallowed, so the result is an empty map and never null.
            String customInfoJson = (String) map.get("custom_info");
            if (!TextUtils.isEmpty(customInfoJson)) {
                JSONObject jsonObject = new JSONObject(customInfoJson);
                if (jsonObject.length() > 0) {
                    // An empty JSON object keeps the initial empty map.
                    customInfo = jsonToMap(jsonObject);
                }
            }
        } catch (Throwable ignore) {
        }
        return customInfo;
    }

    /**
     * Map-> Bundle
     */
    public static Bundle mapToBundle(Map<String, Object> map) {
        Bundle customInfoBundle = null;
        // A null map returns null rather than an empty Bundle.
        if (map != null) {
            customInfoBundle = new Bundle();
            try {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // The boxed type picks the put method; Short, Character, lists,
                    // JSONObject.NULL and nested JSONObject or JSONArray values from jsonToMap
                    // reach the logging branch and are left out.
                    if (value instanceof Integer) {
                        customInfoBundle.putInt(key, (Integer) value);
                    } else if (value instanceof String) {
                        customInfoBundle.putString(key, (String) value);
                    } else if (value instanceof Boolean) {
                        customInfoBundle.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        customInfoBundle.putFloat(key, (Float) value);
                    } else if (value instanceof Long) {
                        customInfoBundle.putLong(key, (Long) value);
                    } else if (value instanceof Double) {
                        customInfoBundle.putDouble(key, (Double) value);
                    } else if (value instanceof byte[]) {
                        customInfoBundle.putByteArray(key, (byte[]) value);
                    } else if (value instanceof int[]) {
                        customInfoBundle.putIntArray(key, (int[]) value);
                    } else if (value instanceof long[]) {
                        customInfoBundle.putLongArray(key, (long[]) value);
                    } else if (value instanceof float[]) {
                        customInfoBundle.putFloatArray(key, (float[]) value);
                    } else if (value instanceof double[]) {
                        customInfoBundle.putDoubleArray(key, (double[]) value);
                    } else if (value instanceof Bundle) {
                        customInfoBundle.putBundle(key, (Bundle) value);
                    } else {
                        SdkLog.logError("把Map转换成Bundle时无法识别value的类型,key = " + key + " ,value = " + value);
                    }
                }
            } catch (Throwable e) {
                // An exception partway through keeps the entries already put, and that partial
                // Bundle is returned.
                ErrorReporter.logException("把Map转换成Bundle时异常 : ", e);
            }
        }
        return customInfoBundle;
    }

    /**
     * Json --> Map 统一标准
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        Map<String, Object> adsMap = new HashMap<>();
        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values keep the types org.json produced, such as Integer, Long, Double, Boolean,
                // String, nested JSONObject or JSONArray; nothing is flattened.
                adsMap.put(key, jsonObject.get(key));
            }
        } catch (Throwable ignore) {
        }
        return adsMap;
    }

    /**
     * 按视频宽高比设置TextureView的宽高
     */
    public static void fitTextureViewAspect(TextureView textureView, int videoWidth, int videoHeight, ImageView imageView) {
        // A zero video dimension would break the ratio below, so those calls return without
        // changing any view.
        if (textureView == null || videoWidth == 0 || videoHeight == 0) return;
        try {
            // The cast requires FrameLayout.LayoutParams; any other type throws
            // ClassCastException, which the catch below reports.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) textureView.getLayoutParams();
            if (lp != null) {
                int vW = textureView.getWidth();
                int vH = textureView.getHeight();
                float scaleRatio = (float) videoWidth / videoHeight;
                // Fits the video inside the view's current size by shrinking the side that is too
                // long: a 1080 x 1920 view with 1920 x 1080 video has ratio 1.78, 0.56 is not
                // larger, so the height becomes 1080 / 1.78 = 607 and the width stays 1080.
                if ((float) vW / vH > scaleRatio) {
                    vW = (int) ((float) vH * scaleRatio);
                } else {
                    vH = (int) ((float) vW / scaleRatio);
                }
                lp.width = vW;
                lp.height = vH;
                lp.gravity = Gravity.CENTER;
                textureView.setLayoutParams(lp);
                // The optional ImageView gets the same computed size but keeps its own gravity.
                if (imageView != null) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = vW;
                        layoutParams.height = vH;
                        imageView.setLayoutParams(layoutParams);
                    }
                }
            }
        } catch (Throwable e) {
            ErrorReporter.logException("动态设置TextureView宽高时出现异常: ", e);
        }
    }

}
