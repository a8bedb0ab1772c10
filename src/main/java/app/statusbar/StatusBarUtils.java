/*
 * Colours the status and navigation bars and adjusts status-bar system-UI and vendor flags per
 * ROM. setStatusBarColors is the entry point: it clears the translucent flags, calls
 * applyStatusBarDarkMode with darkMode true only for colour 0, then sets both bar colours.
 * applyStatusBarDarkMode classifies the device once as MIUI, Flyme or other and caches the result
 * in cachedBrandType. It uses reflective vendor window flags on MIUI below 7 and on Flyme, and
 * uses decor-view flags through applyDarkModeFallback otherwise or when reflection fails.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 状态栏工具类
 * @brief 根据手机系统差异，适配不同的状态栏样式
 *
 * <p>主要功能：</p>
 * <ul>
 *     <li>使用原生接口设置状态栏和导航栏颜色</li>
 *     <li>MIUI系统、魅族的特殊处理，最终效果基本一致</li>
 * </ul>
 */
public abstract class StatusBarUtils {
    /** 手机品牌类型枚举：  MIUI */
    private static final int BRAND_TYPE_MIUI = 1;
    /** 手机品牌类型枚举：  魅族 */
    private static final int BRAND_TYPE_FLYME = 2;
    /** 手机品牌类型枚举：  未知、其他 */
    private static final int BRAND_TYPE_UNKNOWN = 3;
    /**
     * 品牌名列表
      */
    public static final String[] darkIconBrands = {"samsung"};

    /**
     * 缓存品牌类型，避免重复调用
      */
    public static Integer cachedBrandType;

    /**
     * 获取MIUI版本号.
     * <p>
      * 通过执行系统命令 {@code getprop ro.miui.ui.version.code} 获取MIUI的版本号编号（如4、5、6.....）
     * <p>
      * 若获取失败，则返回null。
      *
      * @return 返回值为 MIUI 的版本代号（如4、5、6.....）
     */
    public static String getMiuiVersionCode() {
        String miuiVersionName = null;
        BufferedReader bufferedReader = null;
        try {
            // Returns the first line of getprop output. It returns null at end of stream or on
            // IOException, and passes an empty line through for callers to reject with
            // TextUtils.isEmpty.
            Process process = Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.code");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            miuiVersionName = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return miuiVersionName;
    }

    /**
     * 返回 Flyme 版本号。
     * <p>
      * <br/>
      * 通过系统属性 {@code Build.DISPLAY} 获取 Flyme 的版本号，若获取失败，则返回0。
     *
     * @return Flyme 的版本号（如 4、5、6、7 等），若获取失败，则返回 0。
     */
    public static int getFlymeVersion() {
        String version = Build.DISPLAY;
        if (TextUtils.isEmpty(version) || !version.contains("Flyme")) {
            return 0;
        }
        // Removes every "Flyme", "OS" and space, then keeps only the first character: "Flyme OS
        // 8.1.0" becomes "8.1.0", then "8", giving 8.
        version = version.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "");
        version = version.substring(0, 1);
        // The regex allows an optional sign followed by digits; with a single character, only one
        // digit passes, and anything else gives 0.
        if (Pattern.compile("^[-\\+]?[\\d]+$").matcher(version).matches()) {
            return Integer.parseInt(version);
        }
        return 0;
    }


    /**
     * 设置状态栏颜色
     * @brief 设置状态栏和导航栏颜色
     * <p>
     * 去掉标题栏和透明状态栏、导航栏标志，按状态栏颜色是否为 0 设置状态栏深色浅色UI。
     *
     * @param activity 目标窗口
     * @param color    状态栏颜色
     * @param navColor 导航栏颜色
     */
    public static void setStatusBarColors(final AppCompatActivity activity, final int color, final int navColor) {
        // requestFeature must run before the activity's content is set, otherwise it throws.
        // Because every step shares this try, the colours below are then never applied, and the
        // error is only printed.
        try {
            Window window = activity.getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Dark mode is requested only for a colour of exactly 0, which is fully transparent;
            // isMask and isDark are both false from this entry point.
            applyStatusBarDarkMode(activity, false, false, color == 0);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the two bar colours set next to
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(navColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When mask and dark are both true, only LAYOUT_STABLE is kept. When mask is false,
     * LAYOUT_FULLSCREEN is added whatever isDark is. When mask is true and dark is false, the
     * flags are left untouched.
     */
    public static void setDecorViewFlags(AppCompatActivity activity, boolean isMask, boolean isDark) {
        if (isMask && isDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isMask && !isDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isMask && isDark) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * With darkMode, it applies the same flag table as setDecorViewFlags; without it, it resets
     * system-UI visibility to 0. Any exception is swallowed.
     */
    public static void applyDarkModeFallback(AppCompatActivity activity, boolean isMask, boolean isDark, boolean darkMode) {
        try {
            if (darkMode) {
                Window window = activity.getWindow();
                if (isMask && isDark) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else if (!isMask && !isDark) {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else if (!isMask && isDark) {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception ignored) {
        }
    }

    /*
      根据不同品牌设置状态栏深色浅色UI
     */
    public static void applyStatusBarDarkMode(AppCompatActivity activity, boolean isMask, boolean isDark, boolean darkMode) {
        int brandType;

        //判断手机品牌类型：miui/flyme/其他
        if (cachedBrandType != null) {
            brandType = cachedBrandType;
        } else {
            String miuiVersion = getMiuiVersionCode();
            boolean isMiui = false;
            if (!TextUtils.isEmpty(miuiVersion)) {
                try {
                    // MIUI counts only when the code parses to 4 or more; output that does not
                    // parse leaves isMiui false.
                    isMiui = Integer.parseInt(miuiVersion) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isMiui) {
                cachedBrandType = BRAND_TYPE_MIUI;
                brandType = BRAND_TYPE_MIUI;
            } else if (getFlymeVersion() >= 4) {
                cachedBrandType = BRAND_TYPE_FLYME;
                brandType = BRAND_TYPE_FLYME;
            } else {
                cachedBrandType = BRAND_TYPE_UNKNOWN;
                brandType = BRAND_TYPE_UNKNOWN;
            }
        }


        if (brandType == BRAND_TYPE_MIUI) {
            // The version code is read again to split MIUI at 7; a parse failure leaves 0, which
            // takes the reflective path.
            String miuiVersion = getMiuiVersionCode();
            int miuiVersionCode = 0;
            if (!TextUtils.isEmpty(miuiVersion)) {
                try {
                    miuiVersionCode = Integer.parseInt(miuiVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // MIUI 7 and later use only the standard decor-view flags.
            if (miuiVersionCode >= 7) {
                applyDarkModeFallback(activity, isMask, isDark, darkMode);
            } else {
                // 先设置系统flag
                setDecorViewFlags(activity, isMask, isDark);
                //如果是老版本的则用老版本方法来设置深色浅色模式
                Class<? extends Window> clazz = activity.getWindow().getClass();
                try {
                    // Reads MIUI's EXTRA_FLAG_STATUS_BAR_DARK_MODE constant by reflection and
                    // calls setExtraFlags with 0 and that flag. Any reflection failure falls back
                    // to the standard flags.
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
                } catch (Exception e) {
                    applyDarkModeFallback(activity, isMask, isDark, darkMode);
                }
            }
        } else if (brandType == BRAND_TYPE_FLYME) {
            // 先设置系统flag的深色浅色
            setDecorViewFlags(activity, isMask, isDark);
            // 通过反射清除魅族状态栏深色图标标志
            try {
                // Clears the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit in the hidden meizuFlags field,
                // then writes the attributes back so the change applies. For example, meizuFlags
                // 0b110 with bit 0b010 becomes 0b100.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                value &= ~bit;
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                // Flyme 7 及以上再设置 decorView flag
                if (getFlymeVersion() >= 7) {
                    applyDarkModeFallback(activity, isMask, isDark, darkMode);
                }
            } catch (Exception e) {
                // A ROM without these hidden fields ends up on the standard path.
                applyDarkModeFallback(activity, isMask, isDark, darkMode);
            }
        } else if (brandType == BRAND_TYPE_UNKNOWN) {
            // Devices that are neither MIUI nor Flyme rely only on the standard system-UI flags.
            applyDarkModeFallback(activity, isMask, isDark, darkMode);
        }
    }


}
