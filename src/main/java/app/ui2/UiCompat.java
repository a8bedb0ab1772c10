/*
 * Static helpers shared by UI, ad and network code: event reporting, ad adapter plugin loading,
 * protocol name encoding, vendor-specific status bar theming, end-icon tinting for
 * TextInputLayout, certificate pin hashing and small resource lookups. encodeProtocols builds on
 * filterProtocols. applyStatusBarTheme detects the ROM once, caches the result in
 * StatusBarUtils.cachedBrandType, and then combines vendor reflection with setStatusBarMode and
 * applyDarkStatusBar. Each of those two writes the complete system UI visibility value, so
 * whichever runs last decides the final flags.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import app.compat.CompatUtils;
import app.statusbar.StatusBarUtils;

import com.bumptech.glide.ApiServices;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import common.DeviceUtils;

import encoding.Base64Table;

import java.io.EOFException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import loader.AdapterLoader;

import okhttp3.Protocol;

import okio.Buffer;
import okio.ByteString;

import report.EventReporter;

import text.StringChecker;

import views.ViewRegistry;

/**
 * Every member is static, so callers use the class name and no instance state is involved.
 */
public abstract class UiCompat {
    public static Context appContext;

    /**
     * Synchronized on the class, so concurrent reports run one at a time. The event is encrypted
     * to hex with a key from ApiServices and sent as a single parameter. Any Throwable inside the
     * try is swallowed, so a failed report never reaches the caller.
     */
    public static synchronized void reportEvent(Context context, String event) {
        if (StringChecker.isBlank("") || StringChecker.isBlank("") || context == null) {
            return;
        }
        try {
            String constant = ApiServices.eventReportKey();
            String encryptStr = ApiServices.encryptToHex(constant, event);
            HashMap<String, String> params = new HashMap<>();
            params.put("", encryptStr);
            EventReporter.report(context, "", params);
        } catch (Throwable e) {
        }
    }

    public static void loadAdapterPlugin(Context context, MediationAdSlotValueSet adSlotValueSet,
                                          Function callback,
                                          AdnAdapterBaseFunction baseFunction, AdapterLoader loader) {
        // A missing slot or extras map gives an empty type, which can never match the plugin type
        // below.
        String type = (adSlotValueSet == null || adSlotValueSet.getExtraObject() == null) ? "" : (String) adSlotValueSet.getExtraObject().get("load_type");
        boolean needPlugin = TextUtils.equals(type, "load_plugin_gdt_adapter_v2") && callback != null;
        Object val = Boolean.FALSE;
        if (adSlotValueSet != null && adSlotValueSet.getExtraObject() != null) {
            val = adSlotValueSet.getExtraObject().get("load_can_log");
        }
        // Reset on every call: logging is enabled only when "load_can_log" holds Boolean true. A
        // missing key, a string "true" or any other value turns it off.
        DeviceUtils.logEnabled = val instanceof Boolean && (Boolean) val;
        boolean loaded = needPlugin;
        // Example: load_type equals "load_plugin_gdt_adapter_v2" and a callback is present, but
        // context is null. Then loaded stays false, the early return is skipped and the origin
        // loader is used.
        if (needPlugin) {
            loaded = false;
            if (context != null && callback != null) {
                SparseArray<Object> params = new SparseArray<>();
                params.put(-99999987, 20000);
                params.put(-99999985, null);
                params.put(10010, baseFunction);
                params.put(10011, "");
                params.put(10000, context);
                // The callback gets a SparseArray holding the context, the base function and fixed
                // entries. Once it returns, the origin loader is skipped.
                callback.apply(params);
                loaded = true;
            }
        }
        if (needPlugin && loaded) {
            return;
        }
        loader.useOriginLoader();
    }

    /**
     * Keeps the input order and drops HTTP_1_0, then maps each protocol to its string form. For
     * example, [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"]. An element that is not a
     * Protocol throws ClassCastException at the cast.
     */
    public static ArrayList filterProtocols(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList names = new ArrayList<>();
        for (Object obj : protocols) {
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                names.add(obj);
            }
        }
        ArrayList filtered = new ArrayList<>(names.size());
        for (Protocol proto : (ArrayList<Protocol>) names) {
            filtered.add(proto.toString());
        }
        return filtered;
    }

    /**
     * Builds the length-prefixed list used by TLS ALPN: each name is preceded by one byte holding
     * its length. For example, ["h2", "http/1.1"] becomes 0x02 'h' '2' 0x08 followed by the 8
     * bytes of "http/1.1", 12 bytes in all. An empty or all-HTTP_1_0 list gives an empty array.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        for (String proto : (ArrayList<String>) filterProtocols(protocols)) {
            // writeByte keeps only the low 8 bits, and the character count equals the byte count
            // only for ASCII names such as these.
            buffer.writeByte(proto.length());
            buffer.writeUtf8(proto);
        }
        return buffer.readByteArray(buffer.size());
    }

    public static void applyStatusBarTheme(AppCompatActivity activity, boolean changeBackground, boolean isLightTheme, boolean canSupportColor, boolean isTransparentBar) {
        // 1: MIUI, 2: Flyme, 3: any other system; cached after the first lookup
        int colorSupport;
        // The ROM is detected only on the first call; later calls reuse the cached code even if
        // detection would now give a different answer.
        if (StatusBarUtils.cachedBrandType != null) {
            colorSupport = StatusBarUtils.cachedBrandType;
        } else {
            String vName = StatusBarUtils.getMiuiVersionCode();
            boolean isMiui = false;
            if (!TextUtils.isEmpty(vName)) {
                try {
                    // A version code that cannot be parsed is printed and treated as not MIUI, so
                    // detection falls through to the Flyme check.
                    isMiui = Integer.parseInt(vName) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isMiui) {
                StatusBarUtils.cachedBrandType = 1;
                colorSupport = 1;
            } else if (StatusBarUtils.getFlymeVersion() >= 4) {
                StatusBarUtils.cachedBrandType = 2;
                colorSupport = 2;
            } else {
                StatusBarUtils.cachedBrandType = 3;
                colorSupport = 3;
            }
        }

        // Every case returns without any further action, so exactly one strategy runs per call.
        switch (colorSupport) {
            case 1: {
                String vName = StatusBarUtils.getMiuiVersionCode();
                int mvName = 0;
                if (!TextUtils.isEmpty(vName)) {
                    try {
                        mvName = Integer.parseInt(vName);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Example: a version code of "9" takes the standard path, while "6", or an
                // unparsable code read as 0, takes the vendor path below.
                if (mvName >= 7) {
                    applyDarkStatusBar(activity, changeBackground, isLightTheme, canSupportColor, isTransparentBar);
                    return;
                }

                // Layout flags are applied first. This call writes the full visibility value, so
                // the vendor extra flag below is the only dark-icon control on this path unless
                // the fallback runs.
                setStatusBarMode(activity, changeBackground, isLightTheme);

                Window window = activity.getWindow();
                Class clazz = window.getClass();

                try {
                    Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    // isTransparentBar decides whether the vendor dark-mode extra flag is set or
                    // cleared. If any step of the reflection fails, the standard path is used
                    // instead.
                    extraFlagField.invoke(activity.getWindow(), isTransparentBar ? darkModeFlag : 0, darkModeFlag);
                } catch (Exception e) {
                    // 异常情况下，再次尝试兼容
                    applyDarkStatusBar(activity, changeBackground, isLightTheme, canSupportColor, isTransparentBar);
                }
                return;
            }

            case 2:
                setStatusBarMode(activity, changeBackground, isLightTheme);
                try {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams wmlp = window.getAttributes();

                    Class<WindowManager.LayoutParams> classPawn = WindowManager.LayoutParams.class;
                    Field meizuFlags = classPawn.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field flags = classPawn.getDeclaredField("");

                    meizuFlags.setAccessible(true);
                    flags.setAccessible(true);

                    // The bit is read from a static field, hence the null receiver, and the
                    // current flags are read from this window's attribute object.
                    int bit = meizuFlags.getInt(null);
                    int value = flags.getInt(wmlp);

                    // Example: with flags 0b0100 and bit 0b0001, a transparent bar gives 0b0101;
                    // otherwise the bit is cleared and the result is 0b0100.
                    if (isTransparentBar) {
                        value |= bit;
                    } else {
                        value &= (~bit);
                    }

                    flags.setInt(wmlp, value);
                    // Changing the attribute object alone does not update the window, so it must
                    // be written back through setAttributes.
                    activity.getWindow().setAttributes(wmlp);

                    // Flyme 7 and later also receive the standard flags on top of the vendor bit.
                    if (StatusBarUtils.getFlymeVersion() >= 7) {
                        applyDarkStatusBar(activity, changeBackground, isLightTheme, canSupportColor, isTransparentBar);
                    }
                } catch (Exception e2) {
                    // Any reflection failure falls back to the standard path, the same one used
                    // for other systems.
                    applyDarkStatusBar(activity, changeBackground, isLightTheme, canSupportColor, isTransparentBar);
                }
                return;

            case 3:
                applyDarkStatusBar(activity, changeBackground, isLightTheme, canSupportColor, isTransparentBar);
                return;

            default:
                return;
        }
    }

    /**
     * mutate gives the icon its own drawable state, so tinting does not alter other views that
     * share the same drawable.
     */
    public static void tintEndIcon(TextInputLayout textInputLayout, CheckableImageButton button, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable icon = button.getDrawable();
        if (icon != null) {
            icon = icon.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                int[] textInputLayoutState = textInputLayout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int len1 = textInputLayoutState.length;
                // The layout's states come first and the button's states follow. For example, 3
                // layout states and 2 button states give a 5-entry array with the button's states
                // at indices 3 and 4.
                int[] mergedState = Arrays.copyOf(textInputLayoutState, textInputLayoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, len1, buttonState.length);
                int resolvedColor = iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor());
                // A stateful tint is collapsed to one color resolved from the combined state, so
                // the icon follows the layout's state (for example focus or error) as well as its
                // own.
                iconTintList = ColorStateList.valueOf(resolvedColor);
            }

            DrawableCompat.setTintList(icon, iconTintList);
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(icon, iconTintMode);
            }
        }

        // mutate may return a new instance, so the drawable is set again only when it changed.
        // With no icon, both sides are null and nothing is set.
        if (button.getDrawable() != icon) {
            button.setImageDrawable(icon);
        }
    }

    /**
     * Unlike tintEndIcon, this applies nothing when the tint is null or not stateful; otherwise it
     * resolves one color from the combined states and always sets the drawable again.
     */
    public static void tintIconWithState(TextInputLayout textInputLayout, CheckableImageButton button, ColorStateList iconTintList) {
        Drawable icon = button.getDrawable();
        Drawable buttonIcon = button.getDrawable();
        if (buttonIcon != null && iconTintList != null && iconTintList.isStateful()) {
            int[] textInputLayoutState = textInputLayout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int len1 = textInputLayoutState.length;
            int[] mergedState = Arrays.copyOf(textInputLayoutState, textInputLayoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, len1, buttonState.length);
            int resolvedColor = iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor());
            icon = icon.mutate();
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(resolvedColor));
            button.setImageDrawable(icon);
        }
    }

    /**
     * Recomputes the button's interaction flags from its listeners. Focus and accessibility
     * importance follow either listener, while the pressed state follows only a click listener.
     */
    public static void updateClickableState(CheckableImageButton button, View.OnLongClickListener longClickListener) {
        // reading the map makes sure ViewRegistry's static state is initialized
        WeakHashMap viewMap = ViewRegistry.viewMap;
        boolean isClickable = button.hasOnClickListeners();
        boolean isLongClickable = longClickListener != null;
        boolean isInteractable = isClickable || isLongClickable;
        button.setFocusable(isInteractable);
        button.setClickable(isClickable);
        button.setPressable(isClickable);
        button.setLongClickable(isLongClickable);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button with no listeners
        // is hidden from accessibility services.
        button.setImportantForAccessibility(isInteractable ? 1 : 2);
    }

    /**
     * Builds a public key pin in OkHttp's form: "sha256/" followed by the Base64 of the SHA-256
     * digest of the key's encoded bytes.
     */
    public static String pinSha256(X509Certificate certificate) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder("sha256/");
        ByteString empty = ByteString.EMPTY;
        PublicKey publicKey = certificate.getPublicKey();
        byte[] publicKeyEncoded = publicKey.getEncoded();
        Intrinsics.checkNotNullExpressionValue(publicKeyEncoded, "getEncoded(...)");
        int length = publicKeyEncoded.length;
        long byteCount = publicKeyEncoded.length;
        int pos = 0;
        // The range covers the whole array, so this check passes for any key.
        CompatUtils.checkOffsetAndCount(byteCount, 0, length);
        byte[] keyBytes = Arrays.copyOfRange(publicKeyEncoded, 0, length);
        ByteString key = ByteString.of(keyBytes);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(key.toByteArray(), 0, key.size());
        byte[] digestBytes = digest.digest();
        Intrinsics.checkNotNull(digestBytes);
        byte[] data = ByteString.of(digestBytes).toByteArray();
        byte[] map = Base64Table.MAP;
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");

        // Base64-encode the digest, padding with '=' (61)
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        int end = data.length - data.length % 3;
        int index = 0;
        while (pos < end) {
            byte b0 = data[pos];
            byte b1 = data[pos + 1];
            byte b2 = data[pos + 2];
            pos += 3;
            // Each 3 bytes give 24 bits, split into four 6-bit indices into the map. The & 0xff
            // mask stops sign extension: byte -1 becomes 255, and 255 >> 2 = 63, whereas -1 >> 2
            // would stay -1 and index out of bounds.
            out[index] = map[(b0 & 0xff) >> 2];
            out[index + 1] = map[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
            out[index + 2] = map[(b1 & 0xf) << 2 | (b2 & 0xff) >> 6];
            out[index + 3] = map[b2 & 0x3f];
            index += 4;
        }
        int remainder = data.length - end;
        // One leftover byte yields two characters, its low 2 bits shifted into the high bits of
        // the second index, followed by two pad bytes.
        if (remainder == 1) {
            byte b0 = data[pos];
            out[index] = map[(b0 & 0xff) >> 2];
            out[index + 1] = map[(b0 & 3) << 4];
            out[index + 2] = 61;
            out[index + 3] = 61;
        } else if (remainder == 2) {
            // Two leftover bytes yield three characters and one pad byte.
            byte b0 = data[pos];
            byte b1 = data[pos + 1];
            out[index] = map[(b0 & 0xff) >> 2];
            out[index + 1] = map[(b0 & 3) << 4 | (b1 & 0xff) >> 4];
            out[index + 2] = map[(b1 & 0xf) << 2];
            out[index + 3] = 61;
        }
        // Base64 output is ASCII, so decoding it as UTF-8 maps each byte to exactly one character.
        Charset charset = Charsets.UTF_8;
        return builder.append(new String(out, charset)).toString();
    }

    /**
     * Maps an XML enum index to a ScaleType. 4 and any value not listed, such as 7 or -1, give
     * CENTER.
     */
    public static ImageView.ScaleType toScaleType(int xmlValue) {
        switch (xmlValue) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    public static int resolveResourceId(int customId, Context mContext) {
        // Resolves the attribute customId against the Animation_Activity style and returns -1 when
        // that style does not define it. The TypedArray must be recycled after reading, since the
        // framework reuses these arrays.
        TypedArray typedArray = mContext.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{customId});
        int resourceId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return resourceId;
    }

    public static boolean isDalvikVm() {
        // A missing property yields false, because equals on a null argument returns false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so this clears any light status bar flag
     * set earlier. When changeBackground is true and isFullScreenMode is false, nothing is
     * changed.
     */
    public static void setStatusBarMode(AppCompatActivity activity, boolean changeBackground, boolean isFullScreenMode) {
        if (changeBackground && isFullScreenMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!changeBackground && !isFullScreenMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (!changeBackground && isFullScreenMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void applyDarkStatusBar(AppCompatActivity activity, boolean darkmode, boolean isFullScreenMode, boolean canSupportColor, boolean isTransparentBar) {
        // With color support, the layout flags are chosen by the first two booleans and the light
        // status bar flag is added when isTransparentBar is set. darkmode true with
        // isFullScreenMode false leaves the flags untouched.
        if (canSupportColor) {
            try {
                Window window = activity.getWindow();
                if (darkmode && isFullScreenMode) {
                    if (isTransparentBar) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!darkmode && !isFullScreenMode) {
                    if (isTransparentBar) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else if (!darkmode && isFullScreenMode) {
                    if (isTransparentBar) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // Without color support, only the light status bar flag is set, or 0. Either value
            // also clears any layout flags applied earlier, and exceptions here are ignored.
            try {
                View view = activity.getWindow().getDecorView();
                if (isTransparentBar) {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    view.setSystemUiVisibility(0);
                }
            } catch (Exception e) {
            }
        }
    }
}
