/*
 * Holds standalone static helpers. They parse key=value strings, resolve theme attributes, build
 * Kotlin-style int ranges, decode a base64 bitmap and read system properties by reflection. They
 * also choose a brand-specific advertising-id helper from Build.BRAND and wrap addSuppressed and
 * suppressLayout for older platform levels. The only shared state is the suppressLayoutSupported
 * flag, which a failed call clears for the rest of the process.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Base64;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcherOwner;

import com.alipay.sdk.app.H5PayActivity;

import app.util4.AppUtils;
import arouter.ArouterLogger;
import brand.BrandHelper;
import steel.calc.SectionCalculator;
import app.data.DataHelper;
import app.ads2.OpenIdProvider;
import reflection.ReflectionCache;
import routerhelper.ARouterHelper;
import device.SamsungCompat;
import sdk.SdkVersion;

import app.util.IntProgression;
import app.util.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CompatHelpers {

    /**
     * Returns the text after the first '=', with all double quotes removed: key="v" gives v, and
     * a=b=c gives b. With no '=', or nothing after it, the result is null.
     */
    public static String parseValue(String str) {
        String[] parts = str.split("=");
        if (parts.length > 1) {
            String value = parts[1];
            return value.contains("\"") ? value.replaceAll("\"", "") : value;
        }
        return null;
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * Counts how many times find succeeds. Each search continues after the previous match, so
     * matches do not overlap.
     */
    public static int countMatches(String str) {
        Matcher matcher = Pattern.compile("").matcher(str);
        int i = 0;
        while (matcher.find()) {
            i++;
        }
        return i;
    }

    public static TypedValue resolveThemeAttribute(int attr, Context context) {
        TypedValue tv = new TypedValue();
        // Passing true follows resource references to their final value. Null means the theme does
        // not define the attribute.
        if (context.getTheme().resolveAttribute(attr, tv, true)) {
            return tv;
        }
        return null;
    }

    public static boolean getBooleanFromTheme(Context context, int attributeResId, boolean defaultValue) {
        TypedValue tv = resolveThemeAttribute(attributeResId, context);
        // Only a value typed as boolean counts; any other type, or a missing attribute, gives the
        // default.
        return tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN ? (tv.data != 0) : defaultValue;
    }

    public static TypedValue requireThemeAttribute(Context context, int attribute, String attributeName) {
        TypedValue tv = resolveThemeAttribute(attribute, context);
        if (tv == null) {
            // The message names the attribute's resource name so the missing theme entry can be
            // found.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            attributeName, context.getResources().getResourceName(attribute)));
        }
        return tv;
    }

    public final static void setBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the owner under the androidx tag key, where a lookup starting from this view is
        // expected to find it. A null view throws at the check above.
        view.setTag(androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }

    public final static IntProgression stepProgression(IntRange range, int i) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        // The step must be positive; zero or negative throws.
        boolean positive = i > 0;
        Integer stepValue = Integer.valueOf(i);
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + stepValue + ".");
        } else if (range.step <= 0) {
            // A descending range gets the step negated. For example, a range from 10 down to 1
            // with i = 3 yields a progression from 10 to 1 with step -3.
            i = -i;
        }
        return new IntProgression(range.first, range.last, i);
    }

    public static BitmapDrawable decodeBitmapDrawable(H5PayActivity h5PayActivity, String str) {
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Treats the image as 480 dpi and scales it to the screen's density. On a 240 dpi
            // screen, a 96-pixel-wide image decodes to 48 pixels.
            options.inDensity = 480;
            options.inTargetDensity = h5PayActivity.getResources().getDisplayMetrics().densityDpi;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(h5PayActivity.getResources(), BitmapFactory.decodeStream(inputStream, null, options));
            try {
                inputStream.close();
            } catch (Throwable ignored) {
            }
            return bitmapDrawable;
        } catch (Throwable e) {
            // Any failure, including malformed base64, closes the stream if one was opened and
            // returns null.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignoredClose) {
                }
            }
            return null;
        }
    }

    public static String getSystemProperty(String propName) {
        String line;
        try {
            // Reaches the hidden SystemProperties.get by reflection. Any failure gives an empty
            // string, never null from this path.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            Object[] args = new Object[1];
            args[0] = propName;
            line = (String) get.invoke(null, args);
        } catch (Throwable e) {
            line = "";
        }
        return line;
    }

    /**
     * Shared across calls. Once cleared by a NoSuchMethodError it stays false, so later calls
     * below API 29 skip the attempt.
     */
    public static boolean suppressLayoutSupported = true;

    public static BrandHelper createBrandHelper() {
        // Branches are checked in order and the first case-insensitive brand match wins. An empty
        // brand returns null.
        if (!TextUtils.isEmpty(Build.BRAND)) {
            String brand = Build.BRAND;
            if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("honor")
                    || brand.equalsIgnoreCase("")) {
                return new ArouterLogger();
            } else if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("redmi")
                    || brand.equalsIgnoreCase("meitu") || brand.equalsIgnoreCase("")
                    || brand.equalsIgnoreCase("blackshark")) {
                return new AppUtils();
            } else if (brand.equalsIgnoreCase("vivo")) {
                //VIVO
                return new ARouterHelper();
            } else if (brand.equalsIgnoreCase("oppo")
                    || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme")) {
                //OPPO
                OpenIdProvider openIdProvider = new OpenIdProvider();
                // The returned helpers start in their not-yet-initialized state.
                openIdProvider.initialized = false;
                return openIdProvider;
            } else if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("")) {
                //联想
                com.bumptech.glide.manager.LenovoOaidHelper lenovoHelper = new com.bumptech.glide.manager.LenovoOaidHelper(0);
                lenovoHelper.a = false;
                lenovoHelper.b = false;
                return lenovoHelper;
            } else if (brand.equalsIgnoreCase("nubia")) {
                //努比亚
                return new DataHelper();
            } else if (brand.equalsIgnoreCase("samsung")) {
                return new SamsungCompat(13);
            } else {
                //其他
                String emuiVersion = getSystemProperty("ro.build.version.emui");
                String miuiVersion = getSystemProperty("hw_sc.build.platform.version");
                if (!TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(miuiVersion)) {
                    return new ArouterLogger();
                } else if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("mblu")) {
                    return new SectionCalculator();
                }
            }
        }
        return null;
    }

    public static void addSuppressedCompat(Throwable $this$addSuppressedCompat, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter($this$addSuppressedCompat, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Suppressing a throwable into itself is skipped, since Throwable.addSuppressed
            // rejects it.
            if ($this$addSuppressedCompat != exception) {
                Integer num = SdkVersion.version;
                // Below level 19, the cached reflective method is used when present; if it is
                // null, nothing is recorded. A null version falls through to the direct call.
                if (num != null && num.intValue() < 19) {
                    Method method = ReflectionCache.addSuppressedMethod;
                    if (method != null) {
                        method.invoke($this$addSuppressedCompat, exception);
                        return;
                    }
                    return;
                }
                $this$addSuppressedCompat.addSuppressed(exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including the null checks, is rethrown unchanged, even a checked
            // exception that is not declared.
            throw sneakyThrow(thrown);
        }
    }

    public static void suppressLayoutCompat(ViewGroup viewGroup, boolean suppressed) {
        // From API 29 the public method is called directly. Below that, the call is attempted only
        // while the shared flag is still set.
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppressed);
        } else if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppressed);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static IntRange until(int i, int i2) {
        // Gives i through i2 - 1, so until(0, 3) covers 0, 1 and 2. With i2 at Integer.MIN_VALUE,
        // i2 - 1 would overflow, so EMPTY is returned instead.
        return i2 <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(i, i2 - 1, 1);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
