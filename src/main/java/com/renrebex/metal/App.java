/*
 * Starts the app: onCreate sets the debug log flag, initializes the local database and the
 * analytics pre-init, registers an activity lifecycle listener, and runs initSdk only when a
 * stored consent flag is true. initSdk is static, so it can also be called later once consent is
 * given. It runs at most once per process and sets up the ad SDK with an optional mediation config
 * read from assets, then crash reporting and full analytics.
 */
package com.renrebex.metal;

import android.content.Context;
import android.text.TextUtils;

import app.ads2.AdCustomController;
import app.ads2.AdSdkManager;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.drarania.common.utils_common.NLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import app.core2.HolderAdapter;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.ui.ActivityLifecycleListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import format.MessageFormat;

import app.util.SdkUtils;

public class App extends BaseApplication {

    /**
     * The flag is set before any setup work, so later calls return early even if an earlier call
     * threw partway through.
     */
    public static volatile boolean sInit = false;

    public static void initSdk() {
        App app = (App) instance;
        // Before the base onCreate has stored the instance, this returns without setting sInit, so
        // a later call can still run the setup.
        if (app == null) return;
        if (sInit) return;
        sInit = true;

        SdkUtils.applyPrivacySettings();
        AdSdkManager manager = AdSdkManager.getInstance(app);
        SdkUtils.applyPrivacySettings();
        Context context = manager.appContext;
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName(context.getString(R.string.app_name))
                .useMediation(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .customController(new AdCustomController())
                .debug(NLog.isDebug())
                .directDownloadNetworkType(4, 5, 6)
                .supportMultiProcess(false);

        // 依次尝试读取 assets 中的本地聚合配置
        String[] configNames = {"site_config_5202747", "site_config_5202747", "site_config_5202747.json"};
        JSONObject localConfig = null;
        for (String name : configNames) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            try (InputStream stream = context.getAssets().open(name);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without newlines, which leaves valid JSON unchanged because
                    // line breaks there are only whitespace.
                    content.append(line);
                }
                String json = content.toString().trim();
                // An empty or whitespace-only file leaves localConfig null, so the loop moves on
                // to the next name.
                if (!TextUtils.isEmpty(json)) {
                    localConfig = new JSONObject(json);
                }
            } catch (FileNotFoundException ignored) {
                // 文件不存在时尝试下一个
            } catch (JSONException e) {
                // A parse failure is logged and the loop continues with the next name.
                NLog.e("==>CSJManagerHolder",
                        MessageFormat.concat("本地聚合配置 JSON 解析失败: ", name, " ").append(e.getMessage()).toString());
            } catch (Exception e) {
                // Any other read failure clears the config and moves on as well.
                localConfig = null;
                NLog.e("==>CSJManagerHolder",
                        MessageFormat.appendError(e, MessageFormat.concat("读取本地聚合配置失败: ", name, " ")));
            }
            // The first file that parses wins, and the rest are not read.
            if (localConfig != null) {
                break;
            }
        }
        if (localConfig != null) {
            // Without a local config, the builder keeps its default mediation settings.
            builder.setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(localConfig).build());
            NLog.i("==>CSJManagerHolder", "已注入本地聚合配置: site_config_5202747");
        } else {
            NLog.w("==>CSJManagerHolder", "未找到本地聚合配置 assets/site_config_5202747，将仅依赖线上拉取配置");
        }
        TTAdSdk.init(context, builder.build());
        NLog.i("==>CSJManagerHolder", "穿山甲 init 完成");
        NLog.i("App", "穿山甲 init 完成，等待 Splash start");

        CrashReport.initCrashReport(app.getApplicationContext(), "YOUR_BUGLY_APP_ID",false); //bugly

        // 隐私同意后再初始化友盟
        Context c = app.getApplicationContext();
        NLog.d("==>initUMeng", "友盟正式初始化");
        UMConfigure.init(c, "YOUR_UMENG_APP_KEY", "Umeng", 1, "");
        try {
            // Failures of the OAID request are swallowed so they cannot abort the rest of
            // initialization.
            UMConfigure.getOaid(app.getApplicationContext(), new HolderAdapter(0, null));
        } catch (Exception ignored) {}
        NLog.i("App", "隐私同意后的 SDK 初始化完成");
    }

    @Override public final void onCreate() {
        super.onCreate(); //BaseApplication的默认初始化
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE, so logging follows whether the build is
        // debuggable.
        NLog.setDebug((getApplicationInfo().flags & 2) != 0);
        LitePal.initialize(this);  // litepal 的数据库初始化
        // Only the pre-init runs before consent; the full analytics init happens inside initSdk.
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng");
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

        // 已同意隐私政策时初始化 SDK
        if (SPUtils.getInstance("First_Launch").getBoolean("isPriv", false)) {
            initSdk();
        }
    }
}
