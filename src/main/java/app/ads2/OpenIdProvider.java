/*
 * Looks up an open ID from the com.heytap.openid service. The first getOaid call on an instance
 * checks that the package is installed with a version of at least 1 and stores the answer in
 * static CompatUtils flags. It then binds to the service through the shared OpenIdHelper, waits up
 * to three seconds, and asks the helper for the ID. It returns an empty string when there is still
 * no connection or the remote call fails. The reward-item methods return fixed values, except that
 * rewardVerify reports whether this instance ran the check.
 */
package app.ads2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import app.compat.CompatUtils;
import app.connection.OpenIdConnection;
import app.identity.OpenIdHelper;
import app.openid.OpenIdHolder;
import brand.BrandHelper;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * OpenID 提供器。
 * <p>
 * 委托给 {@link OpenIdHelper} 单例，通过 heytap Open ID 服务获取 ID。
 * </p>
 */
public final class OpenIdProvider implements MediationRewardItem, BrandHelper {
    /**
     * Per-instance flag. The availability result itself is stored in static CompatUtils fields, so
     * a new instance repeats the package check and overwrites them.
     */
    public boolean initialized;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // 第一次调用走 init 逻辑
        if (!initialized) {
            Context appContext = context.getApplicationContext();
            boolean available = false;
            try {
                // A missing package throws NameNotFoundException, which leaves available false.
                // API 28 and later read the long version code; older releases read the int version
                // code.
                PackageInfo info = appContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    available = info != null && info.getLongVersionCode() >= 1L;
                } else {
                    available = info != null && info.versionCode >= 1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            CompatUtils.flagTwo = available;
            CompatUtils.flagOne = true;
            initialized = true;
        }
        boolean initDone = CompatUtils.flagOne;
        if (!initDone) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Without the service this returns null, whereas a failed bind or remote call returns an
        // empty string.
        if (!CompatUtils.flagTwo) {
            return null;
        }
        if (!initDone) {
            throw new RuntimeException("SDK Need Init First!");
        }
        OpenIdHelper helper = OpenIdHolder.instance;
        Context appContext = context.getApplicationContext();
        String result;
        // Locking the helper singleton serialises binding and lookups, so only one thread binds or
        // queries at a time.
        synchronized (helper) {
            // Must be called off the main thread, because the bind below can block for up to 3000
            // ms.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            // A null container means no connection yet, so the helper binds first; otherwise it
            // queries directly.
            if (helper.container == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // The thread waits on helper.position only when bindService accepts the request.
                // An InterruptedException just ends the wait, and container is then checked again.
                if (appContext.bindService(intent, (OpenIdConnection) helper.drawable, Context.BIND_AUTO_CREATE)) {
                    synchronized (helper.position) {
                        try {
                            helper.position.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (helper.container == null) {
                    result = "";
                } else {
                    try {
                        result = helper.fetchOuid(appContext);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        result = "";
                    }
                }
            } else {
                try {
                    result = helper.fetchOuid(appContext);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    result = "";
                }
            }
        }
        return result;
    }

    /**
     * rewardVerify only reflects whether this instance ran the availability check; the other
     * reward values are constants.
     */
    @Override public boolean rewardVerify() { return initialized; }
    @Override public float getAmount() { return 0f; }
    @Override public String getRewardName() { return ""; }
    @Override public Map getCustomData() { return null; }
}
