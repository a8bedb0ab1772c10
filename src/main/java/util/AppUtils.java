/*
 * Static helpers: a device id from a fallback chain, deletion of a per-key file on external
 * storage, activity and fragment liveness checks, HTTP header validation, lazy creation of one
 * shared DataHelper, RecyclerView scrollbar metrics, and character and radix checks.
 * isContextAlive and isFragmentAbsent rest on isActivityDestroyed. The three scroll methods return
 * 0 when there are no children or items, or when a bound child is null.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import account.BindPhoneContext;
import bytes.ByteUtils;
import codec.ByteEncoder;
import app.data.DataHelper;
import files.FileUtils;
import app.util.IntProgression;
import app.util.IntRange;
import okhttp3.Headers;
import progression.ProgressionMath;
import prop.PropertyReader;
import text.StringChecker;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

public abstract class AppUtils {

    /**
     * Tries two system properties, then a static method called by reflection, and finally falls
     * back to a random value. Each step runs only while the id is still null or empty. The
     * fallback is rebuilt on every call, so its result differs between calls.
     */
    public static String getDeviceId() {
        String id = "";
        // 尝试多种方法获取ID
        if (TextUtils.isEmpty(id)) {
            id = PropertyReader.get("ro.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(id)) {
            id = PropertyReader.get("ro.sys.aliyun.clouduuid");
        }
        // 尝试反射调用系统服务
        if (TextUtils.isEmpty(id)) {
            // Resets a null property result so that a failed reflective call leaves an empty
            // string rather than null.
            id = "";
            try {
                Class<?> cls = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                Method method = cls.getMethod("getCloudUUID");
                id = (String) method.invoke(null);
            } catch (Exception ignored) {
            }
        }
        if (TextUtils.isEmpty(id)) {
            // Casting keeps the low 32 bits of the seconds count and of the nanosecond counter.
            int time = (int) (System.currentTimeMillis() / 1000);
            int nsTime = (int) System.nanoTime();
            int randInt1 = new Random().nextInt();
            int randInt2 = new Random().nextInt();
            byte[] bytes1 = ByteUtils.intToBytes(time);
            byte[] bytes2 = ByteUtils.intToBytes(nsTime);
            byte[] bytes3 = ByteUtils.intToBytes(randInt1);
            byte[] bytes4 = ByteUtils.intToBytes(randInt2);

            // Sixteen bytes: four each from the seconds, the nanosecond counter and the two random
            // ints, in that order, then encoded to text.
            byte[] cookie = new byte[16];
            System.arraycopy(bytes1, 0, cookie, 0, 4);
            System.arraycopy(bytes2, 0, cookie, 4, 4);
            System.arraycopy(bytes3, 0, cookie, 8, 4);
            System.arraycopy(bytes4, 0, cookie, 12, 4);
            id = ByteEncoder.encode(cookie);
        }
        return id;
    }

    /**
     * Returns an empty string only when the file existed and a delete was attempted, whatever
     * delete returned. Otherwise it returns null, including when storage is unavailable or an
     * exception occurs.
     */
    public static String deleteConfigFile(String key) {
        try {
            // 同时也清除System Property 中的值
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }

        String result = "";
        if (StringChecker.isEmpty(result)) {
            // 删除sdcard上的文件
            String path = ".SystemConfig" + File.separator + key;
            try {
                if (StringChecker.isStorageAvailable()) {
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(absolutePath, path);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception ignored) {
            }
            result = null;
        }
        return result;
    }

    public static boolean isContextAlive(Context context) {
        // Activity is tested first because an Activity is itself a ContextWrapper. Only one level
        // of wrapping is opened, and any other context, including null, counts as alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityDestroyed(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isActivityDestroyed(activity);
            }
        }
        return true;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isNotHopByHopHeader(String name) {
        return !"Connection".equalsIgnoreCase(name) &&!"Keep-Alive".equalsIgnoreCase(name) &&!"Proxy-Authenticate".equalsIgnoreCase(name) &&!"Proxy-Authorization".equalsIgnoreCase(name) &&!"TE".equalsIgnoreCase(name) &&!"Trailers".equalsIgnoreCase(name) &&!"Transfer-Encoding".equalsIgnoreCase(name) &&!"Upgrade".equalsIgnoreCase(name);
    }

    public static Headers buildHeaders(String... inputNamesAndValues) {
        String[] inputNamesAndValues2 = Arrays.copyOf(inputNamesAndValues, inputNamesAndValues.length);
        // Names and values alternate, so an odd count throws; four entries give two pairs.
        if (inputNamesAndValues2.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }

        String[] namesAndValues = Arrays.copyOf(inputNamesAndValues2, inputNamesAndValues2.length);
        int i2 = 0;

        for (int index = 0; index < namesAndValues.length; ++index) {
            if (namesAndValues[index] == null) {
                throw new IllegalArgumentException("Headers cannot be null");
            }

            // Null is rejected before trimming so trim cannot throw; for example, " X-Id " becomes
            // "X-Id".
            namesAndValues[index] = inputNamesAndValues2[index].trim();// 去除头尾空格
        }

        // The loop visits even indexes 0, 2, 4 and so on up to this last element, checking each
        // name together with the value after it. A negative result skips the checks.
        int progressionLastElement = ProgressionMath.lastElement(0, namesAndValues.length - 1, 2);
        if (progressionLastElement >= 0) {
            while (true) {
                String name = namesAndValues[i2];
                String value = namesAndValues[i2 + 1];
                FileUtils.checkName(name);
                FileUtils.checkValue(value, name);
                if (i2 == progressionLastElement) {
                    break;
                }
                i2 += 2;
            }
        }
        return Headers.of(namesAndValues);
    }

    /**
     * isSpaceChar adds the no-break spaces that Character.isWhitespace leaves out.
     */
    public static final boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * A null context returns null. context and str are used only when BindPhoneContext.instance is
     * first created; later calls return the existing DataHelper. reportState is assigned before
     * the DataHelper is constructed.
     */
    public static DataHelper getInstance(Context context, String str) {
        if (context == null) {
            return null;
        }
        if (DataHelper.sharedInstance == null) {
            BindPhoneContext bindContext;
            synchronized (BindPhoneContext.class) {
                if (BindPhoneContext.instance == null) {
                    BindPhoneContext.instance = new BindPhoneContext(context, str);
                }
                bindContext = BindPhoneContext.instance;
            }
            DataHelper.reportState = bindContext;
            DataHelper.sharedInstance = new DataHelper();
        }
        return DataHelper.sharedInstance;
    }

    public static boolean isFragmentAbsent(FragmentActivity fragmentActivity, String str) {
        // A null or finishing activity yields false through the short-circuit, so
        // findFragmentByTag is reached only on a live activity.
        return !isActivityDestroyed(fragmentActivity) &&
                fragmentActivity.getSupportFragmentManager().findFragmentByTag(str) == null;
    }

    /**
     * Accepts 2 through 36 inclusive, with the upper bound read from the range's last value; 1 or
     * 37 throw, and 16 passes.
     */
    public static void checkRadix(int radix) {
        IntProgression range = new IntRange(2, 36, 1);
        if (2 > radix || radix > range.last) {
            IntRange validRange = new IntRange(2, 36, 1);
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + validRange);
        }
    }

    public static int calculateScrollDistance(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScroll) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }

        // Without smooth scrolling the result is the count of items spanned, inclusive: positions
        // 3 and 7 give 5.
        if (!smoothScroll) {
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }

        // Measured in pixels from the start of startChild to the end of endChild and capped at the
        // total space: 100 to 900 with 600 of space gives 600.
        int distance = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
        return Math.min(orientationHelper.getTotalSpace(), distance);

    }

    /**
     * Helper method to calculate the scroll offset
     */
    public static int calculateScrollOffset(
            RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
            boolean smoothScroll, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        final int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // The items before the visible run: the lowest position normally, or the items after the
        // highest position when reversed. With 50 items and positions 10 to 14 this gives 10, or
        // 35 when reversed.
        final int itemsBefore = reverseLayout
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!smoothScroll) {
            return itemsBefore;
        }
        final int laidOutAreaStart = orientation.getDecoratedStart(startChild);
        final int laidOutAreaEnd = orientation.getDecoratedEnd(endChild);
        final int laidOutArea = Math.abs(laidOutAreaEnd - laidOutAreaStart);
        final int itemRange = Math.abs(layoutManager.getPosition(startChild)
                - layoutManager.getPosition(endChild)) + 1;
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        // Adds how far the first child starts before the padding: 10 items before at 100 px each,
        // with a child starting at -30 and padding 0, give 1000 + 30 = 1030.
        return Math.round(itemsBefore * avgSizePerRow + (orientation.getStartAfterPadding() - laidOutAreaStart));
    }

    /**
     * Helper method to calculate the scroll extent
     */
    public static int calculateScrollExtent(
            RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
            boolean smoothScroll) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScroll) {
            return state.getItemCount();
        }
        final int laidOutAreaStart = orientation.getDecoratedStart(startChild);
        final int laidOutAreaEnd = orientation.getDecoratedEnd(endChild);
        final int laidOutArea = laidOutAreaEnd - laidOutAreaStart;
        final int itemRange = Math.abs(layoutManager.getPosition(startChild)
                - layoutManager.getPosition(endChild)) + 1;
        // Average item size times the item count: 500 px over 5 laid-out items with 50 items in
        // total gives 5000.
        return (int) ((float) laidOutArea / itemRange * state.getItemCount());
    }

    public static final boolean charsEqual(char char0, char char1, boolean ignoreCaseFlag) {
        if (char0 == char1) {
            return true;
        }

        if (ignoreCaseFlag) {
            char upper0 = Character.toUpperCase(char0);
            char upper1 = Character.toUpperCase(char1);
            // The lower-case check catches characters whose upper-case forms differ but whose
            // lower-case forms match; 'a' and 'A' already pass on upper case alone.
            return (upper0 == upper1) || (Character.toLowerCase(upper0) == Character.toLowerCase(upper1));
        } else {
            return false;
        }
    }
}
