/*
 * Supplies the ad SDK's custom controller. Every isCanUse permission query and alist answer false,
 * and the IMEI, Android ID and MAC address are empty strings. The OAID comes from the shared
 * AppUtils.defaultValue field, and the mediation privacy settings come from a new AdPrivacyConfig.
 */
package app.ads2;

import android.text.TextUtils;

import app.compat.AppUtils;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

/**
 * 穿山甲自定义权限/设备信息 Controller。
 */
public final class AdCustomController extends TTCustomController {

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public final String getDevImei() {
        return "";
    }

    @Override
    public final boolean isCanUseLocation() {
        return false;
    }

    @Override
    public final String getAndroidId() {
        return "";
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return false;
    }

    @Override
    public final IMediationPrivacyConfig getMediationPrivacyConfig() {
        // A fresh AdPrivacyConfig is built on each call; it holds no fields, so any instance gives
        // the same answers.
        return new AdPrivacyConfig();
    }

    @Override
    public final String getMacAddress() {
        return "";
    }

    @Override
    public final String getDevOaid() {
        // TextUtils.isEmpty also treats null as empty, so the SDK receives an empty string rather
        // than null when no OAID has been stored.
        return TextUtils.isEmpty(AppUtils.defaultValue) ? "" : AppUtils.defaultValue;
    }

    @Override
    public final boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public final boolean isCanUseMessage() {
        return false;
    }

    @Override
    public final boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public final boolean alist() {
        return false;
    }
}
