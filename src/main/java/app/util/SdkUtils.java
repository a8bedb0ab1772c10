/*
 * Gathers static helpers: bitmap sampling checks, colour arithmetic, key-event dispatch for
 * devices below API 28, a shared fast-click gate, a user-info request, an app version check,
 * coroutine context helpers and one-time ad privacy switches. Shared state lives in static fields:
 * the reflection lookups cached by dispatchKeyEvent, lastClickTime, privacySettingsApplied, and
 * the version pair that checkVersionChanged records for saveVersionInfo. Because only
 * checkVersionChanged fills that pair, it must run before saveVersionInfo.
 */
package app.util;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.R;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.BaseApplication;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import schedulers.RxSchedulers;

import compat.GdtAdLoaderHost;
import compat.Layout;
import app.viewcompat.ViewCompat;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

import reflect.Intrinsics;

import config.AdConfig;
import router.ARouterHelper;
import graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import duration.TimeUnitWrapper;
import observer.ResponseObserver;
import app.net.BaseObserver;

public abstract class SdkUtils {

    /**
     * Compares the bitmap's byte count with the smaller of the runtime's total memory and
     * 104857600 bytes (100 MiB). When the count is larger, it doubles options.inSampleSize and
     * returns true. A null bitmap counts as 0 bytes and returns false. Example: a 120 MiB bitmap
     * with 256 MiB of total memory exceeds the 100 MiB cap, so a sample size of 1 becomes 2.
     */
    public static boolean shrinkSampleSizeIfTooLarge(Bitmap bitmap, BitmapFactory.Options options) {
        long j = 0;
        if (bitmap != null) {
            j = bitmap.getByteCount();
        }
        long totalMemory = Runtime.getRuntime().totalMemory();
        long j2 = 104857600;
        if (totalMemory <= 104857600) {
            j2 = totalMemory;
        }
        if (j > j2) {
            options.inSampleSize *= 2;
            return true;
        }
        return false;
    }

    /**
     * Closes a non-null Closeable and swallows any IOException, so a failure in close never
     * propagates to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null && (closeable instanceof Closeable)) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Scales the colour's own alpha by i2/255 using integer division and keeps RGB unchanged:
     * alpha 200 with i2 128 gives 25600/255 = 100.
     */
    public static int applyAlpha(int i, int i2) {
        int alpha = (i2 * Color.alpha(i)) / 255;
        return ColorUtils.setAlphaComponent(i, alpha);
    }

    /**
     * Odd sizes are first rounded up to even. The ratio r is shorter/longer. Above 0.5625, a
     * longer side under 1664 gives 1 and one under 4990 gives 2; exactly 4990, or 10240 and up,
     * gives max/1280, and anything else gives 4. For 0.5 < r <= 0.5625 the result is max/1280, at
     * least 1. At r <= 0.5 it is ceil(max*r/1280). Examples: 3000x4000 gives 2, 1080x1920 (r
     * exactly 0.5625) gives 1, and 1000x3000 gives ceil(0.78) = 1.
     */
    public static int calculateInSampleSize(int i, int i2) {
        if (i % 2 == 1) {
            i++;
        }
        if (i2 % 2 == 1) {
            i2++;
        }
        int max = Math.max(i, i2);
        float min = (float) Math.min(i, i2) / max;
        if (min <= 1.0f && min > 0.5625d) {
            if (max < 1664) {
                return 1;
            }
            return max < 4990 ? 2 : (max <= 4990 || max >= 10240) ? max / 1280 : 4;
        } else if (min <= 0.5625d && min > 0.5d) {
            int i3 = max / 1280;
            if (i3 != 0) {
                return i3;
            }
            return 1;
        } else {
            return (int) Math.ceil(max / (1280.0d / min));
        }
    }

    /**
     * Both wrappers are checked for null before the value and the source unit are passed to the
     * target unit's convert.
     */
    public static final long convertTime(long j, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(j, sourceUnit.timeUnit);
    }

    /**
     * A null layout returns false at once. From API 28 the event goes straight to
     * layout.superDispatchKeyEvent. Below that, Activity and Dialog callbacks are dispatched step
     * by step here. Any other callback tries the view's unhandled-key path first and then the
     * layout.
     */
    public static boolean dispatchKeyEvent(Layout layout, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (layout == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return layout.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU, so only the
            // menu key, and only when there is an action bar, is offered to the action bar first.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    // The lookup runs once per process: the flag is set even when getMethod fails,
                    // and the Method found on the first action bar's class is reused after that.
                    if (!hasCachedMenuMethod) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        hasCachedMenuMethod = true;
                    }
                    // A null result or a reflection failure counts as not handled, and dispatch
                    // continues.
                    boolean handled = false;
                    if (onMenuKeyEventMethod != null) {
                        try {
                            Object invoke = onMenuKeyEventMethod.invoke(actionBar, keyEvent);
                            if (invoke != null) {
                                handled = ((Boolean) invoke).booleanValue();
                            }
                        } catch (IllegalAccessException e2) {
                        } catch (InvocationTargetException e3) {
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            // After the window declines the event, the unhandled-key path runs. Then
            // KeyEvent.dispatch delivers the event to the activity, using the decor view's
            // dispatcher state when there is a decor view.
            return dispatchUnhandledKeyEvent(decorView, keyEvent) || keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        } else if (!(callback instanceof Dialog)) {
            return (view != null && dispatchUnhandledKeyEvent(view, keyEvent)) || layout.superDispatchKeyEvent(keyEvent);
        } else {
            Dialog dialog = (Dialog) callback;
            // Dialog's private mOnKeyListener field is looked up once, in the same way as the menu
            // method. If the lookup fails, the listener step is skipped.
            if (!hasCachedKeyListener) {
                try {
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                hasCachedKeyListener = true;
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            if (onKeyListenerField != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                } catch (IllegalAccessException e2) {
                }
            }
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView2 = window2.getDecorView();
            return dispatchUnhandledKeyEvent(decorView2, keyEvent) || keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
        }
    }

    /**
     * Only runs below API 28; newer versions return false. Each view keeps a GdtAdLoaderHost in a
     * tag. lastKeyEvent holds the event weakly, so if the same event object reaches this view
     * again, it returns false instead of being handled twice.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap viewMap = ViewCompat.viewMap;
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList trackedViews = GdtAdLoaderHost.trackedViews;
            GdtAdLoaderHost unhandledKeyEventManager = (GdtAdLoaderHost) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (unhandledKeyEventManager == null) {
                unhandledKeyEventManager = new GdtAdLoaderHost();
                unhandledKeyEventManager.capturedViews = null;
                unhandledKeyEventManager.capturedKeys = null;
                unhandledKeyEventManager.lastKeyEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager);
            }
            if (unhandledKeyEventManager.lastKeyEvent == null || unhandledKeyEventManager.lastKeyEvent.get() != keyEvent) {
                unhandledKeyEventManager.lastKeyEvent = new WeakReference<>(keyEvent);
                if (unhandledKeyEventManager.capturedKeys == null) {
                    unhandledKeyEventManager.capturedKeys = new SparseArray<>();
                }
                SparseArray sparseArray = unhandledKeyEventManager.capturedKeys;
                WeakReference reference = null;
                // Action 1 is ACTION_UP, so a key-up removes the captured entry for its key code
                // from capturedKeys.
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        WeakReference valueAt = (WeakReference) sparseArray.valueAt(indexOfKey);
                        sparseArray.removeAt(indexOfKey);
                        reference = valueAt;
                    }
                }
                if (reference == null) {
                    reference = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                // Any entry found for the key returns true, even when the captured view has been
                // collected or is detached. No entry returns false.
                if (reference != null) {
                    View view3 = (View) reference.get();
                    if (view3 != null && view3.isAttachedToWindow()) {
                        ArrayList list = (ArrayList) view3.getTag(R.id.tag_unhandled_key_listeners);
                        if (list != null) {
                            int size = list.size() - 1;
                            if (size >= 0) {
                                // 存在已注册的监听器时抛出 ClassCastException
                                list.get(size).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Reads theme attribute i from the view's context. A resource reference is resolved through
     * ContextCompat.getColor; otherwise the attribute's raw data is used as the colour.
     */
    public static int resolveThemeColor(int i, View view) {
        Context context = view.getContext();
        TypedValue themeAttribute = com.bumptech.glide.CompatHelpers.requireThemeAttribute(view.getContext(), i, view.getClass().getCanonicalName());
        return themeAttribute.resourceId != 0 ? ContextCompat.getColor(context, themeAttribute.resourceId) : themeAttribute.data;
    }

    /**
     * Resolves the same way as resolveThemeColor, but when resolveThemeAttribute returns null the
     * fallback i2 is returned.
     */
    public static int resolveColorOrDefault(Context context, int i, int i2) {
        TypedValue resolveThemeAttribute = com.bumptech.glide.CompatHelpers.resolveThemeAttribute(i, context);
        return resolveThemeAttribute != null ? resolveThemeAttribute.resourceId != 0 ? ContextCompat.getColor(context, resolveThemeAttribute.resourceId) : resolveThemeAttribute.data : i2;
    }

    // 上次点击时间
    public static long lastClickTime = 0;
    // 600毫秒内的再次点击视为快速点击
    public static boolean isFastClick() {
        // One clock serves every caller, and elapsedRealtime does not follow wall-clock changes.
        // lastClickTime moves only on accepted taps, so taps at 1000, 1500 and 2000 ms give false,
        // true and false.
        final long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 600) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static void fetchUserInfo(BaseObserver callback) {
        try {
            com.bumptech.glide.ApiServices.apiGetService().getUserInfo()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResponseObserver(callback, 1));
        } catch (Exception e) {
            // This only catches errors raised while building the request; failures after
            // subscribing reach ResponseObserver.
            DataUtils.showErrorMsg(e);
        }
    }


    /** At start, refreshes the signed-in user's info; a start without a stored token asks nothing. */
    public static void execute(BaseObserver callback) {
        // TextUtils.isEmpty is true for both a missing (null) token and an empty one, so either
        // case skips the request.
        if (!TextUtils.isEmpty(com.blankj.utilcode.util.SPUtils.getInstance("").getString("token"))) {
            fetchUserInfo(callback);
        }
    }

    // 颜色是否为亮色
    public static boolean isLightColor(int color) {
        if (color == Color.TRANSPARENT) {
            return false;
        }

        // The three-element scratch array is cached per thread in ColorUtils.tempArray, so
        // repeated calls on one thread allocate it only once.
        ThreadLocal tempArray = ColorUtils.tempArray;
        double[] mTmpHsl = (double[]) tempArray.get();
        if (mTmpHsl == null) {
            mTmpHsl = new double[3];
            tempArray.set(mTmpHsl);
        }
        int y = Color.red(color);
        int u = Color.green(color);
        int a = Color.blue(color);

        double[] outXyz = mTmpHsl;

        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        } else {
            // Each channel is linearised from sRGB, and the sRGB-to-XYZ matrix then gives X, Y and
            // Z on a 0-100 scale. Only Y, the relative luminance, decides the result.
            double sr = (double) y / 255.0D;
            sr = sr < 0.04045D ? sr / 12.92D : Math.pow((sr + 0.055D) / 1.055D, 2.4D);
            double sg = (double) u / 255.0D;
            sg = sg < 0.04045D ? sg / 12.92D : Math.pow((sg + 0.055D) / 1.055D, 2.4D);
            double sb = (double) a / 255.0D;
            sb = sb < 0.04045D ? sb / 12.92D : Math.pow((sb + 0.055D) / 1.055D, 2.4D);
            outXyz[0] = 100.0D * (0.4124D * sr + 0.3576D * sg + 0.1805D * sb);
            outXyz[1] = 100.0D * (0.2126D * sr + 0.7152D * sg + 0.0722D * sb);
            outXyz[2] = 100.0D * (0.0193D * sr + 0.1192D * sg + 0.9505D * sb);
            // A colour is light when Y/100 is above 0.5. White gives 1.0 and is light. Pure red
            // gives 0.2126 and grey 128 gives about 0.216, so both are dark.
            return mTmpHsl[1] / 100.0D > 0.5D;
        }
    }

    // 叠加颜色
    public static int blendColor(float alpha, int color1, int color2) {
        // alpha is a 0-1 fraction applied to color2's own alpha and rounded, and color2 is then
        // composited over color1. Example: 0.5 on an opaque color2 gives alpha 128.
        int alpha2 = Math.round(alpha * Color.alpha(color2));
        color2 = ColorUtils.setAlphaComponent(color2, alpha2);

        color1 = ColorUtils.compositeColors(color2, color1);

        return color1;
    }


    /**
     * Written by checkVersionChanged only when the installed version differs from the stored one,
     * and read by saveVersionInfo. They stay null and 0 until then.
     */
    public static String lastVersionName;
    public static int lastVersionCode;

    public static boolean checkVersionChanged(BaseApplication application) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            ARouterHelper.logger.error("ARouter::", "Get package info error.");
        }

        // When package info cannot be read, the method logs and returns true, treating the version
        // as changed without recording anything for saveVersionInfo.
        if (packageInfo == null) {
            return true;
        }
        final String currentVersionName = packageInfo.versionName;
        final int currentVersionCode = packageInfo.versionCode;
        // On a first run nothing is stored, so a null name and code -1 never match and the result
        // is true. The locals below shadow the static fields, which is why the writes use the
        // SdkUtils prefix.
        final SharedPreferences sharedPreferences = application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        // 获取上次缓存时写入的版本名
        String lastVersionName = sharedPreferences.getString("LAST_VERSION_NAME", null);
        // 获取上次缓存时写入的版本号
        int lastVersionCode = sharedPreferences.getInt("LAST_VERSION_CODE", -1);
        // 版本名和版本号都未变化
        if (currentVersionName.equals(lastVersionName) && currentVersionCode == lastVersionCode) {
            // A match leaves the static pair as it was.
            return false;
        }
        // 当前版本名
        SdkUtils.lastVersionName = currentVersionName;
        // 当前版本号
        SdkUtils.lastVersionCode = currentVersionCode;
        return true;
    }

    public static void saveVersionInfo(BaseApplication application) {
        // Writes only after checkVersionChanged has recorded a change, so a null or empty name, or
        // a code of 0, leaves the stored pair alone. apply() commits asynchronously.
        if (!TextUtils.isEmpty(lastVersionName) && lastVersionCode != 0) {
            SharedPreferences sharedPreferences = application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("LAST_VERSION_NAME", lastVersionName);
            edit.putInt("LAST_VERSION_CODE", lastVersionCode);
            edit.apply();
        }
    }


    /**
     * Yields the empty context when the element's own key equals key, and otherwise the element
     * unchanged.
     */
    public static CoroutineContext minusKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static CoroutineContext plusContext(Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return element.plus(context);
    }

    /**
     * Lookup caches for dispatchKeyEvent. The flags record that a lookup was tried, while the
     * Method or Field stays null if the lookup failed.
     */
    public static boolean hasCachedMenuMethod = false;
    public static Method onMenuKeyEventMethod;

    public static boolean hasCachedKeyListener = false;
    public static Field onKeyListenerField;


    // 标记，控制只执行一次
    public static volatile boolean privacySettingsApplied = false;

    /**
     * The flag is set before the calls, so a later call returns at once even when the first one
     * threw. A Throwable is logged, not propagated, and a failure part way through leaves the
     * switches already set in place.
     */
    public static void applyPrivacySettings() {
        if (privacySettingsApplied) {
            return;
        }
        privacySettingsApplied = true;
        try {
            // 1. 应用更新权限：关闭
            MobadsPermissionSettings.setPermissionAppUpdate(false);
            // 2. APP列表信息：关闭
            MobadsPermissionSettings.setPermissionAppList(false);
            // 3. 获取正在运行的程序列表：关闭
            MobadsPermissionSettings.setPermissionRunningApp(false);
            // 4. 读取设备标识：关闭
            MobadsPermissionSettings.setPermissionReadDeviceID(false);
            // 5. 地理位置权限：关闭
            MobadsPermissionSettings.setPermissionLocation(false);
            // 6. SD卡读写权限：关闭
            MobadsPermissionSettings.setPermissionStorage(false);
            // 7. 设备信息：关闭
            MobadsPermissionSettings.setPermissionDeviceInfo(false);
            // 8. 允许读取 OAID
            MobadsPermissionSettings.setPermissionOAID(true);

            NLog.i("==>AdnPrivacy", "百度联盟隐私开关已设置: AppUpdate/AppList/RunningApp=false, OAID=true");
        } catch (Throwable e) {
            NLog.e("==>AdnPrivacy", new StringBuilder("百度联盟隐私开关设置失败: ").append(e).toString());
        }
    }


}
