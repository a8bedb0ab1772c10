/*
 * Holds one process-wide Application reference and offers static helpers built on it: resource
 * lookup, locale choice by index, version parsing, charset resolution for a media type, an emoji
 * font-provider config, and logging wrappers that forward to the DeviceStore held by a LogWrapper.
 * setApplication stores the Application, attaches the shared ActivityStackTracker lifecycle
 * callbacks, and on the first store starts a MiscTask on a cached pool. getApplication returns the
 * stored value, or recovers it through reflection on ActivityThread and passes it through
 * setApplication, so resource helpers work even before explicit setup. Subclasses supply
 * transform.
 */
package app.compat;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.emoji2.text.MiscTask;
import androidx.emoji2.text.EmojiFontSource;
import androidx.emoji2.text.FontProviderEmojiConfig;

import com.blankj.utilcode.util.CachedThreadPools;
import com.blankj.utilcode.util.ThreadPoolCache;
import com.blankj.utilcode.util.ActivityStackTracker;

import java.nio.charset.StandardCharsets;
import text.GdtMediationNativeAd;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import format.MessageFormat;

import okhttp3.MediaType;

import androidx.core.util.Preconditions;

import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;

import app.identity.OpenIdHelper;


import encoding.CharsetMediaType;

import androidx.core.content.ContextCompat;

import version.SemanticVersion;

import v3.LogWrapper;

public abstract class AppHelper {

    /**
     * Assigned by setApplication here; because it is public, other code can also write it directly
     * and skip the callback registration.
     */
    public static Application application;

    /**
     * Goes through getApplication, so it may trigger the reflective lookup and throws
     * NullPointerException when no Application can be found.
     */
    public static Drawable getDrawable(int i) {
        return ContextCompat.getDrawable(getApplication(), i);
    }

    /**
     * Cases 1 to 13 are explicit, and any other value, including 0 or a negative, falls through to
     * Locale.CHINESE; for example 4 gives Locale.GERMANY (language plus country), while 2 gives
     * Locale.ENGLISH with no country.
     */
    public static Locale getLocale(int i) {
        switch (i) {
            case 1:
                return Locale.TRADITIONAL_CHINESE;
            case 2:
                return Locale.ENGLISH;
            case 3:
                return Locale.KOREA;
            case 4:
                return Locale.GERMANY;
            case 5:
                return Locale.FRANCE;
            case 6:
                return Locale.JAPAN;
            case 7:
                return new Locale("");
            case 8:
                return new Locale("", "");
            case 9:
                return new Locale("", "");
            case 10:
                return new Locale("", "");
            case 11:
                return new Locale("", "");
            case 12:
                return new Locale("", "");
            case 13:
                return new Locale("kk", "");
            default:
                return Locale.CHINESE;
        }
    }

    /**
     * A null argument is ignored, and passing the same Application again is a no-op because of the
     * equals check below.
     */
    public static void setApplication(Application application2) {
        if (application2 != null) {
            Application application1 = application;
            // First store: the tracker is registered and the MiscTask is scheduled; later
            // replacements never schedule it again.
            if (application1 == null) {
                application = application2;
                ActivityStackTracker lifecycleCallbacks = ActivityStackTracker.instance;
                application2.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                Runnable listener = new MiscTask(1);
                // Under the lock on the shared pool map, the inner map under key -2 and its
                // executor under key 5 are each created lazily, so concurrent first callers end up
                // sharing one executor.
                HashMap hashMap = ThreadPoolCache.pools;
                Executor executorService;
                synchronized (hashMap) {
                    Map map = (Map) hashMap.get(-2);
                    if (map == null) {
                        executorService = CachedThreadPools.create();
                        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                        concurrentHashMap.put(5, executorService);
                        hashMap.put(-2, concurrentHashMap);
                    } else {
                        executorService = (ExecutorService) map.get(5);
                        if (executorService == null) {
                            executorService = CachedThreadPools.create();
                            map.put(5, executorService);
                        }
                    }
                }
                // Runs asynchronously, so setApplication returns before the task finishes.
                executorService.execute(listener);
            } else if (!application1.equals(application2)) {
                // The tracked activities are cleared because they belong to the old Application,
                // and the tracker is unregistered from the old one before it is registered on the
                // new one, so it is attached to only one at a time.
                ActivityStackTracker lifecycleCallbacks = ActivityStackTracker.instance;
                lifecycleCallbacks.activities.clear();
                application1.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                application = application2;
                application2.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    /**
     * Fast path returns the stored field; otherwise the reflective fallback runs, and
     * FormulaParser.init() is called only when that fallback produces an Application.
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        Application application1 = null;
        try {
            // Fall back to the current ActivityThread's application via reflection
            Class<?> aClass = Class.forName("android.app.ActivityThread");
            Object currentActivityThread = ActivityStackTracker.currentActivityThread();
            // A null thread skips the lookup, which leaves application1 null.
            if (currentActivityThread != null) {
                Object application2 = aClass.getMethod("getApplication").invoke(currentActivityThread);
                if (application2 != null) application1 = (Application) application2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setApplication(application1);
        if (application != null) {
            FormulaParser.init();
            return application;
        }
        throw new NullPointerException("reflect failed.");
    }

    /**
     * Same resolution path and failure mode as getDrawable.
     */
    public static int getColor(int i) {
        return ContextCompat.getColor(AppHelper.getApplication(), i);
    }

    /**
     * getDimension returns a float in pixels, and the cast truncates it, so 10.7 becomes 10.
     */
    public static int getDimensionPixelSize(int i) {
        return (int) getApplication().getResources().getDimension(i);
    }

    public abstract List transform(String key, List items);

    /**
     * Returns null for null or blank input, for a string the pattern does not fully match, or when
     * the major, minor or patch group is absent; group 4 is optional and defaults to "". A
     * captured number too large for int makes Integer.parseInt throw NumberFormatException instead
     * of returning null.
     */
    public static SemanticVersion parseVersion(String str) {
        if (str == null || GdtMediationNativeAd.isBlank(str)) {
            return null;
        }
        Matcher matcher = Pattern.compile("").matcher(str);
        if (!matcher.matches()) return null;
        String majorText = matcher.group(1);
        Integer major = majorText == null ? null : Integer.valueOf(Integer.parseInt(majorText));
        if (major == null) return null;
        String minorText = matcher.group(2);
        Integer minor = minorText == null ? null : Integer.parseInt(minorText);
        if (minor == null) return null;
        String patchText = matcher.group(3);
        Integer patch = patchText == null ? null : Integer.parseInt(patchText);
        if (patch == null) return null;
        String description = matcher.group(4) != null ? matcher.group(4) : "";
        return new SemanticVersion(major, minor, patch, description);
    }

    /**
     * A null type yields UTF-8 and a null type. A type that names a charset keeps both. A type
     * without a charset gets "; charset=utf-8" appended and is reparsed, so "application/json"
     * becomes "application/json; charset=utf-8" with UTF-8. If that parse throws
     * IllegalArgumentException, the returned type is null.
     */
    public static CharsetMediaType toRequestBody(MediaType mediaType) {
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset parsedCharset = mediaType.charset();
            if (parsedCharset == null) {
                MediaType mediaType2 = null;
                try {
                    mediaType2 = MediaType.parse(mediaType + "; charset=utf-8");
                } catch (IllegalArgumentException unused) {
                }
                mediaType = mediaType2;
            } else {
                charset = parsedCharset;
            }
        }
        return new CharsetMediaType(charset, mediaType);
    }

    public static void checkToIndex(int i, int i2) {
        // Equal values pass, so (5, 5) is accepted while (6, 5) throws.
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * Returns null when no matching system provider exists or when its package cannot be found;
     * otherwise it builds a font request from the first system provider's authority, package and
     * signing certificates.
     */
    public static FontProviderEmojiConfig createFontConfig(Context context) {
        DefaultEmojiCompatConfigHelper emojiCompat;
        // From API 28 the API28 helper variant is used to read signatures; earlier versions use
        // the base helper.
        if (Build.VERSION.SDK_INT >= 28) {
            emojiCompat = new androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28();
        } else {
            emojiCompat = new DefaultEmojiCompatConfigHelper();
        }
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        ProviderInfo providerInfo = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ProviderInfo providerInfo2 = it.next().providerInfo;
            if (providerInfo2 != null) {
                ApplicationInfo applicationInfo = providerInfo2.applicationInfo;
                if (applicationInfo != null) {
                    // Only accept providers from system apps
                    if ((applicationInfo.flags & 1) == 1) {
                        providerInfo = providerInfo2;
                        break;
                    }
                }
            }
        }
        OpenIdHelper fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = emojiCompat.getSigningSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All signature byte arrays go into one list, wrapped as a single certificate set
                // for the request.
                List singletonList = Collections.singletonList(arrayList);
                fontRequest = new OpenIdHelper(singletonList, authority, packageName, "emojicompat-emoji-font");
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontRequest == null) {
            return null;
        }
        return new FontProviderEmojiConfig(new EmojiFontSource(context, fontRequest));
    }

    /**
     * Like every log wrapper below, it returns silently when logWrapper is null and otherwise
     * forwards to its DeviceStore.
     */
    public static void logWithTag(LogWrapper logWrapper, String str, String str2, String str3) {
        if (logWrapper == null) {
            return;
        }
        DeviceStore store = logWrapper.store;
        store.recordError(str, str2, str3);
    }

    public static void logErrorWithMessage(LogWrapper logWrapper, String str, Throwable th, String str2) {
        if (logWrapper == null) {
            return;
        }
        DeviceStore store = logWrapper.store;
        String c = DeviceStore.formatThrowable(th);
        // The message becomes str2 + ": " + the formatted throwable and is recorded under an empty
        // first argument.
        store.recordError("", str, MessageFormat.concat(str2, ": ", c).toString());
    }

    public static void logThrowable(LogWrapper logWrapper, String str, String str2, Throwable th) {
        if (logWrapper == null) {
            return;
        }
        DeviceStore store = logWrapper.store;
        String c = DeviceStore.formatThrowable(th);
        store.recordError(str, str2, c);
    }

    public static void logMessage(String str, LogWrapper logWrapper) {
        if (logWrapper == null) {
            return;
        }
        DeviceStore store = logWrapper.store;
        store.record("", str);
    }

    public static void logKeyValue(LogWrapper logWrapper, String str, String str2, String str3) {
        if (logWrapper == null) {
            return;
        }
        DeviceStore store = logWrapper.store;
        // Key-value pairs are joined with "|", so ("a", "b") is stored as "a|b".
        store.record(str, str2 + "|" + str3);
    }

    /**
     * The static synchronized method and the inner block lock the same AppHelper.class monitor, so
     * the inner lock is reentrant and calls to initLogger and writeLogEntry are serialized against
     * each other.
     */
    public static synchronized void initLogger(Context context, String str, String str2, LogWrapper logWrapper) {
        synchronized (AppHelper.class) {
            if (context == null) {
                return;
            }
            if (logWrapper == null) {
                return;
            }
            AppUtils.cacheValue(context, logWrapper.store, str, str2);
        }
    }

    public static synchronized void writeLogEntry(Context context, String str, String str2, LogWrapper logWrapper) {
        synchronized (AppHelper.class) {
            if (context == null) {
                return;
            }
            if (logWrapper == null) {
                return;
            }
            try {
                CompatUtils.addRecord(context, logWrapper.store.entryFor(str), str2);
            } catch (Throwable th) {
                com.bumptech.glide.ViewLookup.logIgnored(th);
            }
        }
    }
}
