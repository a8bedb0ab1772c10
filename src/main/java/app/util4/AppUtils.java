/*
 * Groups unrelated helpers behind one lazily created singleton. The interface methods send
 * EventBus logging to Android's log, read an identifier by reflection, build a stream loader, feed
 * a media retriever and test network objects. The static helpers turn hex or UTF-8 text into
 * ByteString values, check or request runtime media permissions, and build a one-segment Path. The
 * only shared state is the singleton reference.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.widget.NetworkInfoCheck;
import androidx.fragment.app.FragmentActivity;

import binary.ByteString;
import binary.StringConstants;

import binaryutil.HexDigits;
import binaryutil.PathSeparators;

import com.bumptech.glide.manager.HubMarker;

import kotlin.text.Charsets;
import text.GdtMediationNativeAd;

import layout.PictureLayout;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import loader.ByteLoaderFactory;
import loader.Loader;
import loader.Request;
import loader.Requester;
import loader.StreamSource;

import permission.FragmentRef;

import media.DataProvider;

import brand.BrandHelper;

import reflect.Intrinsics;

import org.greenrobot.eventbus.Logger;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import oaid.OaidReflection;

import format.MessageFormat;

public final class AppUtils implements HubMarker, PictureLayout, Requester, DataProvider, BrandHelper, NetworkInfoCheck, Logger {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked first check also sees a
     * fully constructed object.
     */
    public static volatile AppUtils instance;

    public static AppUtils getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test keeps two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AppUtils.class) {
                if (instance == null) {
                    instance = new AppUtils();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getOaid(Context context) {
        // Returns null instead of throwing in every failure case: a null context, an unset
        // provider field or method handle, a null result, or any invocation or cast failure, since
        // the cast sits inside the try.
        if (context == null) {
            return null;
        }
        if (OaidReflection.providerClass == null || OaidReflection.provider == null) {
            return null;
        }
        Object service = OaidReflection.provider;
        if (service != null) {
            Method getOaidMethod = OaidReflection.getOaidMethod;
            if (getOaidMethod != null) {
                try {
                    Object result = getOaidMethod.invoke(service, context);
                    if (result != null) {
                        return (String) result;
                    }
                } catch (Exception ignore) {
                }
            }
        }
        return null;
    }

    // LEVELS:
    //  SEVERE ->  ERROR
    //  WARNING -> WARN
    //  INFO -> INFO
    // CONFIG, FINE -> DEBUG
    // FINER, FINEST -> VERBOSE
    @Override
    public final void log(Level level, String message, Throwable exception) {
        // OFF is dropped here because its intValue is Integer.MAX_VALUE, which would otherwise map
        // to ERROR.
        if (level == Level.OFF) {
            return;
        }
        StringBuilder sb = MessageFormat.concat(message, "\n");
        // Log.getStackTraceString gives an empty string for a null throwable, so the message then
        // ends with a bare newline.
        sb.append(Log.getStackTraceString(exception));
        Log.println(toAndroidLogLevel(level), "EventBus", sb.toString());       //TAG  = "EventBus"
    }

    @Override
    public final void log(Level level, String message) {
        if (level == Level.OFF) {
            return;
        }

        Log.println(toAndroidLogLevel(level), "EventBus", message);       //TAG  = "EventBus"
    }

    // java.util.logging.Level to android.util.Log conversion
    public static int toAndroidLogLevel(Level level) {
        // The thresholds are the standard Level values FINE 500, INFO 800, WARNING 900 and SEVERE
        // 1000, and any value in between takes the lower one's priority: CONFIG (700) is below 800
        // but not below 500, so it gives 3, and FINER (400) gives 2.
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return 2; // android.util.Log.VERBOSE
            }
            return 3; // android.util.Log.DEBUG
        }
        if (intValue < 900) {
            return 4; // android.util.Log.INFO
        }
        if (intValue < 1000) {
            return 5; // android.util.Log.WARN
        }
        return 6; // android.util.Log.ERROR
    }

    @Override
    public final Loader buildLoader(Request request) {
        return new ByteLoaderFactory(request.build(StreamSource.class, InputStream.class), 1);
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object sourceObject) {
        // sourceObject must be a ParcelFileDescriptor, because it is cast without a check.
        retriever.setDataSource(((ParcelFileDescriptor) sourceObject).getFileDescriptor());
    }

    @Override
    public Boolean isNetworkOrNull(Object networkInfo) {
        // True for a real NetworkInfo and also for null; any other object gives false.
        if (networkInfo instanceof android.net.NetworkInfo) {
            return true;
        } else if (networkInfo == null) {
            return true;
        }
        return false;
    }

    public static final boolean isNotClassFile(StringConstants path) {
        // file name: the bytes after the last separator
        ByteString name = path.bytes;
        // PRIMARY is searched first and ALTERNATE only when PRIMARY is absent, so a path holding
        // both is cut at PRIMARY.
        int index = ByteString.i(name, PathSeparators.PRIMARY);
        if (index == -1) {
            index = ByteString.i(name, PathSeparators.ALTERNATE);
        }
        if (index != -1) {
            name = ByteString.m(name, index + 1, 0, 2);
        } else if (path.rootPrefix() != null && name.b() == 2) {
            name = ByteString.d;
        }
        // The result is negated, so true means the name does not end in ".class".
        boolean isClassFile =GdtMediationNativeAd.endsWith(name.o(), ".class", true);
        return !isClassFile;
    }

    public static ByteString hexToBytes(String hex) {
        // Each byte needs two characters, so an odd length is rejected before any decoding; an
        // empty string passes and yields an empty ByteString.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: " + hex);
        } else {
            int size=hex.length()/2;
            byte[] result = new byte[size];

            for(int i = 0; i < size; ++i) {
                // Pair i reads characters 2i and 2i+1, so for "a0b1" size is 2 and pair 1 reads
                // 'b' and '1'. The first digit is shifted into the upper four bits and the second
                // is added below it, so decoded values 15 and 15 give 255, which the byte cast
                // stores as -1.
                int d1 = HexDigits.decode(hex.charAt(i * 2)) << 4;
                int d2 = HexDigits.decode(hex.charAt(i * 2 + 1));
                result[i] = (byte)(d1 + d2);
            }

            ByteString byteString=new ByteString(result);

            return byteString;
        }
    }

    public static ByteString stringToBytes(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Charset charset=Charsets.UTF_8;
        // UTF-8 is fixed regardless of the platform default, so "é" yields two bytes.
        byte[] bytes=value.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteString byteString = new ByteString(bytes);
        // keep the source text alongside the bytes
        byteString.c=value;
        return byteString;
    }

    public static Path makeLinePath(float startX, float startY, float stopX, float stopY){
        Path path =new Path();
        path.moveTo(startX,startY);
        path.lineTo(stopX,stopY);
        return path;
    }

    /**
     * @desc 本地媒体权限
     * @param type 权限类型
     * @param context context 判断当前的Android 版本 Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
     * @return 是否已经开启所需权限
     */
    public static boolean hasMediaPermission(int type,Context context){
        // From Android 13 type 1 checks images, 2 video and 3 audio, and any other value requires
        // both images and video. Older releases check READ_EXTERNAL_STORAGE whatever the type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (type==1){
                return hasPermissions(context,new String[]{"android.permission.READ_MEDIA_IMAGES"});
            } else if (type==2){
                return hasPermissions(context,new String[]{"android.permission.READ_MEDIA_VIDEO"});
            } else if (type==3){
                return hasPermissions(context,new String[]{"android.permission.READ_MEDIA_AUDIO"});
            } else {
                return hasPermissions(context,new String[]{"android.permission.READ_MEDIA_IMAGES"})&&hasPermissions(context,new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
        } else {
            return hasPermissions(context,new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * @desc 检查权限的基本方法
     * @param context context
     * @param permissions 需要检查的权限
     * @return 是否已经开启所有权限
     */
    public static boolean hasPermissions(Context context,String[] permissions) {
        for(String permission:permissions){
            // 0 is PackageManager.PERMISSION_GRANTED. The loop stops at the first permission that
            // is not granted, and an empty array returns true.
            if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * @desc 请求权限
     * @param fragment     当前可用的Fragment对象
     * @param permissions  需要请求的权限组
     * @param permCallback 权限请求的结果回调
     */
    public static void requestPermissions(FragmentRef fragment, String[] permissions, PermissionCallback permCallback) {
        List<String[]> permGroup = new ArrayList<>();
        permGroup.add(permissions);

        // A destroyed activity ends the call with no request, and neither callback method runs.
        if (util.AppUtils.isActivityDestroyed(fragment.getActivity())) {
            return;
        }

        final FragmentActivity context = fragment.getActivity();
        // 验证每个权限分组的权限
        List<String> needPermissions = new ArrayList<>();
        for (String[] perms : permGroup) {
            for (String perm : perms) {
                // Only permissions not yet granted are collected, so a partly granted array asks
                // for the missing ones alone.
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    needPermissions.add(perm);
                }
            }
        }

        if (needPermissions.size() > 0) {
            // The fragment receives the callback only when something is requested. When everything
            // is already granted, onGranted runs synchronously on the calling thread instead.
            fragment.callback=permCallback;
            // 请求权限
            final int PERMISSION_REQUEST_CODE = 10086;
            String[] permissionArray = new String[needPermissions.size()];
            needPermissions.toArray(permissionArray);
            fragment.requestPermissions(permissionArray,PERMISSION_REQUEST_CODE );
            ActivityCompat.requestPermissions(context, permissionArray, PERMISSION_REQUEST_CODE);
        } else {// 都已经处于授权状态
            permCallback.onGranted();
        }
    }

}
