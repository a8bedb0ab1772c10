/*
 * One callback object implements many unrelated interfaces, and kind decides how target is read in
 * each: GDT interstitial, native, splash and full-video events, drawer closing, image zoom,
 * coordinator insets, JSON config lookup, SDK init results, agreement dialogs and calculator unit
 * pickers. Load paths build a SparseArray with an event code under -99999987, null under -99999985
 * and the payload under other keys, while other events pass their code and those two keys to
 * ErrorReporter.putEvent, then apply the array to a stored callback. Several methods cast target
 * without checking kind, so an instance must only receive callbacks that match the object it was
 * built with, or a ClassCastException follows.
 */
package app.ads;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import coordinator.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.drarania.common.utils_common.DataUtils;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.renrebex.metal.R;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.LoginPhoneActivity;
import com.renrebex.metal.ui.SplashActivity;
import com.renrebex.metal.ui.part_home.CalcActivity;

import accessibility.ViewCommand;
import app.ui.dialog.ConfirmListener;
import app.ui.dialog.StringCallback;
import app.ui.dialog.UnitCallback;
import app.ui.dialog.UnitPickerDialog;
import app.ads2.InitCallback;
import app.cache.GestureCallback;
import app.material.adapter.ActionClickListener;
import app.ads.tasks.FullVideoAdWrapper;
import app.ads.tasks.GdtInitAdapter;
import app.ads.tasks.InterstitialAdHolder;
import app.ads.tasks.NativeAdWrapper;
import calc.UnitClickHandler;
import config.AdConfig;
import report.ErrorReporter;
import callbacks.ItemClickListener;
import logging.AdLog;
import app.pay.PayState;
import photo.ZoomAttacher;
import screens.AgreeAction;
import screens.LoginAgreeAction;
import screens.SplashCountDown;
import textinput.EditTextHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import insets.Provider;
import insets.WindowInsets;
import insets.WindowInsetsImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按 kind 分派的回调集合：广告 SDK 回调、单位选择、初始化结果、配置读取等。
 */
public final class MultiAdListener
        implements UnifiedInterstitialADListener,
        NativeADEventListener,
        NativeADUnifiedListener,
        SplashADListener,
        UnifiedInterstitialMediaListener,
        GDTAppDialogClickListener,
        com.google.android.material.internal.ConfigPathReader,
        GestureCallback,
        ConfirmListener,
        InitCallback,
        ViewCommand,
        Provider,
        UnitCallback,
        StringCallback {

    /**
     * Interpreted per kind: an adapter, loader, activity, view helper or parsed JSONObject.
     */
    public final Object target;
    public final int kind;

    /**
     * General constructor; kind must match the type of target for the callbacks this instance will
     * receive.
     */
    public MultiAdListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** 从输入流读取 JSON 配置，并按包名合并 appInfos 中对应的项（kind 9）。 */
    public MultiAdListener(InputStream input, String packageName) {
        // Unreadable or invalid JSON is swallowed and target becomes an empty JSONObject, so
        // lookups then return their defaults.
        this.kind = 9;
        JSONObject configJson = null;
        try {
            if (input != null) {
                String jsonConfiguration = com.bumptech.glide.RecordSender.readUtf8(input);
                configJson = new JSONObject(jsonConfiguration);
            }
        } catch (IOException | JSONException ignored) {
        }
        // Assigned before the merge because getString below reads the version from target.
        target = configJson != null ? configJson : new JSONObject();
        try {
            // A missing appInfos array or an entry without package_name throws JSONException,
            // which ends the merge quietly.
            JSONArray jsonArray = ((JSONObject) target).getJSONArray("appInfos");
            JSONObject appInfo = null;
            for (int i = 0; i < jsonArray.length(); i++) {
                appInfo = jsonArray.getJSONObject(i);
                if (appInfo.getString("package_name").equals(packageName)) {
                    break;
                }
                // Reset after each mismatch, so appInfo ends non-null only when some entry's
                // package_name equals packageName.
                appInfo = null;
            }
            if (appInfo == null) {
                return;
            }
            // A missing version gives an empty string, which fails to parse and falls back to 0.0,
            // so neither branch below runs.
            String configurationVersion = getString("/configuration_version", "");
            BigDecimal configurationVersionDecimal;
            try {
                configurationVersionDecimal = BigDecimal.valueOf(Double.parseDouble(configurationVersion));
            } catch (NumberFormatException e) {
                configurationVersionDecimal = new BigDecimal("0.0");
            }
            // compareTo ignores scale, so "2", "2.0" and "2.00" all take this branch. Versions
            // such as 2.5 match neither branch and leave the config unchanged.
            if (configurationVersionDecimal.compareTo(new BigDecimal("2.0")) == 0) {
                ((JSONObject) target).getJSONObject("client").put("app_id", appInfo.getString("app_id"));
            } else if (configurationVersionDecimal.compareTo(new BigDecimal("3.0")) >= 0) {
                // Every appInfo key except package_name is merged, so for example appInfo
                // {"app_id":"x","client":{"k":1}} sets root app_id and adds k inside the existing
                // client object.
                Iterator<String> keys = appInfo.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!"package_name".equals(key)) {
                        putJsonRecursive(key, appInfo.get(key), (JSONObject) target);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /** 把 value 写入 root；JSONObject 类型的值逐键递归写入 root 中同名的子对象。 */
    public static void putJsonRecursive(String key, Object value, JSONObject root) throws JSONException {
        // Null key, value or root writes nothing.
        if (key == null || value == null || root == null) {
            return;
        }
        if (value instanceof JSONObject) {
            JSONObject childJsonObject = (JSONObject) value;
            Iterator<String> childKeys = childJsonObject.keys();
            while (childKeys.hasNext()) {
                String childKey = childKeys.next();
                Object childValue = childJsonObject.get(childKey);
                // Descends into the object already stored under key; if root has no object there,
                // getJSONObject throws and the caller stops merging. Other keys in that child
                // object are kept, and only the given leaves are overwritten.
                putJsonRecursive(childKey, childValue, root.getJSONObject(key));
            }
        } else {
            // Non-object values, arrays included, replace whatever root held under key.
            root.put(key, value);
        }
    }

    // 未使用的空实现
    private void onErrorIgnored(AdError adError) {
    }

    private void onLoadErrorIgnored(AdError adError) {
    }

    private void onShowErrorIgnored(AdError adError) {
    }

    private void onEventIgnored() {
    }

    private void onShowIgnored() {
    }

    private void onCloseIgnored() {
    }

    @Override
    public String getString(String pointer, String defaultValue) {
        String value;
        if (!pointer.endsWith("/")) {
            String[] split = pointer.split("/");
            try {
                JSONObject work = (JSONObject) target;
                for (int i = 1; i < split.length; i++) {
                    if (i == split.length - 1) {
                        value = work.get(split[i]).toString();
                        return value;
                    }
                    work = work.getJSONObject(split[i]);
                }
            } catch (JSONException ignored) {
            }
        }
        return defaultValue;
    }

    /** 包装输入框（kind 15）。 */
    public MultiAdListener(EditText editText) {
        // Wraps the field in an EditTextHelper; this kind uses none of the callbacks shown here.
        this.kind = 15;
        target = new EditTextHelper(editText);
    }

    @Override
    public boolean perform(View view) {
        // Closes the drawer view only if its gravity, resolved against layout direction, is left
        // or right and its lock mode is not 2; true tells the caller the command was handled.
        DrawerLayout drawerLayout = (DrawerLayout) target;
        if ((androidx.core.view.GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity,
                view.getLayoutDirection()) & (android.view.Gravity.LEFT | android.view.Gravity.RIGHT)) != 0
                && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    public void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy) {
        ZoomAttacher touchImageView = (ZoomAttacher) target;
        // At or above maxScale only zoom-out passes; for example, at scale 3 with maxScale 3 a
        // factor of 1.1 is dropped and 0.9 is applied. Below maxScale any factor is applied.
        if (!(touchImageView.getScale() < touchImageView.maxScale) && !(scaleFactor < 1.0f)) {
            return;
        }
        // Scale about the gesture focus comes before the pan offset, and applyMatrix then pushes
        // the combined matrix to the view.
        touchImageView.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        touchImageView.matrix.postTranslate(dx, dy);
        touchImageView.applyMatrix();
    }

    @Override
    public WindowInsets onApplyInsets(View view, WindowInsets insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Equal insets are skipped, so repeated dispatches of the same insets do not trigger
        // another layout pass.
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            int topInset = insets.getTopInset();
            boolean hasTopInset = topInset > 0;
            coordinatorLayout.o = hasTopInset;
            // Drawing stays enabled when there is a top inset or a background, so the view still
            // draws in either case.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            WindowInsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()
                            && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received, so the framework passes them on unchanged.
        return insets;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 9:
                // Prints only the hash of the serialized config, which identifies the content
                // without dumping it.
                return "InputStreamReader{config=" + ((JSONObject) target).toString().hashCode() + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onADLoaded(List list) {
        AdLog.log();
        // Native ad loads only. target must be a NativeLoadCallback.
        NativeLoadCallback loadCallback = (NativeLoadCallback) target;
        // Nothing is reported when either the callback or the list is null. An empty list still
        // reports, with an empty nativeAds list.
        if (loadCallback.callback != null && list != null) {
            SparseArray<Object> result = new SparseArray<>();
            ArrayList nativeAds = new ArrayList(list.size());
            Iterator<NativeUnifiedADData> iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each SDK ad gets its own NativeMediaListener, marked not released, with a
                // kind-10 click listener pointing back at it.
                NativeMediaListener nativeMediaListener = new NativeMediaListener();
                nativeMediaListener.released = false;
                nativeMediaListener.clickListener = new ItemClickListener(10, nativeMediaListener);
                nativeMediaListener.adData = (NativeUnifiedADData) iterator.next();
                nativeAds.add(nativeMediaListener);
            }
            result.put(50015, nativeAds);
            // Same event code 60000 as the splash load path, with the wrapped ads under 50015.
            result.put(-99999987, 60000);
            result.put(-99999985, null);
            loadCallback.callback.apply(result);
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (kind) {
            default: {
            }
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (kind) {
            default: {
            }
        }
    }

    @Override
    public void onADReceive() {
        AdLog.log();
        GdtInterstitialAdapter adaptedAd = (GdtInterstitialAdapter) target;
        // Without a load callback no wrapper is created, so later exposure, click, open and close
        // events find adData null and are dropped.
        if (adaptedAd.loadCallback != null) {
            UnifiedInterstitialAD rawInterstitialAd = adaptedAd.interstitialAD;
            InterstitialAdData interstitialAd = adaptedAd.adData;
            // The wrapper is created once and cached on the adapter, so repeat loads and the later
            // event callbacks share the same InterstitialAdData.
            if (interstitialAd == null) {
                InterstitialAdData newInterstitialAd = new InterstitialAdData(1);
                newInterstitialAd.interstitialAd = rawInterstitialAd;
                interstitialAd = newInterstitialAd;
                adaptedAd.adData = newInterstitialAd;
            }
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60008);
            result.put(-99999985, null);
            // The wrapper is delivered under 50005 with event 60008.
            result.put(50005, interstitialAd);
            adaptedAd.loadCallback.apply(result);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNoAD(AdError adError) {
        // Kind 0 is an interstitial load failure. Kind 2 hands off to NativeLoadCallback. Every
        // other kind treats target as a DeviceStore.
        switch (kind) {
            case 0: {
                AdLog.log();
                GdtInterstitialAdapter adaptedAd = (GdtInterstitialAdapter) target;
                if (adaptedAd.loadCallback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    result.put(-99999987, 60001);
                    // Failure uses 60001 with the error under 50006, where success put the ad
                    // under 50005.
                    result.put(-99999985, null);
                    // The SDK error is wrapped in AdErrorWrapper before it is passed on.
                    result.put(50006, new AdErrorWrapper(adError));
                    adaptedAd.loadCallback.apply(result);
                }
                return;
            }
            case 2:
                AdLog.log();
                NativeLoadCallback.notifyError((NativeLoadCallback) target, adError);
                return;
            default: {
                AdLog.log();
                // DeviceStore is the splash loader, whose callback receives the same failure
                // payload as the interstitial branch.
                DeviceStore listenerHolder = (DeviceStore) target;
                if (listenerHolder.callback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    result.put(-99999987, 60001);
                    result.put(-99999985, null);
                    result.put(50006, new AdErrorWrapper(adError));
                    listenerHolder.callback.apply(result);
                }
                return;
            }
        }
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onADExposure() {
        // Both branches report 60009 through the ad data's callback, which exists only after a
        // load wrapped the ad.
        int kind = this.kind;
        AdLog.log();
        switch (kind) {
            case 0: {
                GdtInterstitialAdapter adaptedAd = (GdtInterstitialAdapter) target;
                InterstitialAdData interstitialAd = adaptedAd.adData;
                if (interstitialAd != null && interstitialAd.callback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(60009, result, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(result);
                }
                return;
            }
            default: {
                // Any kind other than 0 is read as a splash DeviceStore.
                DeviceStore listenerHolder = (DeviceStore) target;
                SplashAdData splashAdData = listenerHolder.adData;
                if (splashAdData != null && splashAdData.callback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(60009, result, -99999987, -99999985, Void.class);
                    splashAdData.callback.apply(result);
                }
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onADClicked() {
        // Kind 0 is an interstitial, 1 a native wrapper, 3 a splash and 4 an
        // InterstitialAdHolder. Any other kind is taken to be a NativeAdWrapper, which reports
        // 1009 rather than 60004.
        switch (kind) {
            case 0: {
                AdLog.log();
                GdtInterstitialAdapter adaptedAd = (GdtInterstitialAdapter) target;
                InterstitialAdData interstitialAd = adaptedAd.adData;
                if (interstitialAd != null && interstitialAd.callback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(60004, result, -99999987, -99999985, Void.class);
                    interstitialAd.callback.apply(result);
                }
                return;
            }
            case 1: {
                AdLog.log();
                ((NativeMediaListener) target).handleClick();
                return;
            }
            case 3: {
                AdLog.log();
                SplashAdData splashAdData = ((DeviceStore) target).adData;
                if (splashAdData != null && splashAdData.callback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(60004, result, -99999987, -99999985, Void.class);
                    splashAdData.callback.apply(result);
                }
                return;
            }
            case 4: {
                ((InterstitialAdHolder) target).notifyOnClickAd();
                return;
            }
            default: {
                // mGMAd is the bridge's callback; a null value drops the click.
                MediationBaseAdBridge nativeBridge = (NativeAdWrapper) target;
                if (nativeBridge.mGMAd != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(1009, result, -99999987, -99999985, Void.class);
                    nativeBridge.mGMAd.apply(result);
                }
                return;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onADExposed() {
        // A different interface method from onADExposure: native wrappers report 60009 here,
        // InterstitialAdHolder is notified directly, and any other kind reports 1008 through a
        // NativeAdWrapper.
        switch (kind) {
            case 1: {
                AdLog.log();
                NativeMediaListener nativeMediaListener = (NativeMediaListener) target;
                if (nativeMediaListener.callback != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(60009, result, -99999987, -99999985, Void.class);
                    nativeMediaListener.callback.apply(result);
                }
                return;
            }
            case 4: {
                ((InterstitialAdHolder) target).notifyOnShowAd();
                return;
            }
            default: {
                MediationBaseAdBridge nativeBridge = (NativeAdWrapper) target;
                if (nativeBridge.mGMAd != null) {
                    SparseArray<Object> result = new SparseArray<>();
                    ErrorReporter.putEvent(1008, result, -99999987, -99999985, Void.class);
                    nativeBridge.mGMAd.apply(result);
                }
                return;
            }
        }
    }

    @Override
    public void onADClosed() {
        AdLog.log();
        // No kind check here: target is always cast to GdtInterstitialAdapter, as in onADOpened
        // and onADLeftApplication. Those report 60011 and 60012, and this one reports 60006.
        InterstitialAdData interstitialAd = ((GdtInterstitialAdapter) target).adData;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            ErrorReporter.putEvent(60006, result, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(result);
        }
    }

    @Override
    public void onADOpened() {
        AdLog.log();
        InterstitialAdData interstitialAd = ((GdtInterstitialAdapter) target).adData;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            ErrorReporter.putEvent(60011, result, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(result);
        }
    }

    @Override
    public void onADLeftApplication() {
        AdLog.log();
        InterstitialAdData interstitialAd = ((GdtInterstitialAdapter) target).adData;
        if (interstitialAd != null && interstitialAd.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            ErrorReporter.putEvent(60012, result, -99999987, -99999985, Void.class);
            interstitialAd.callback.apply(result);
        }
    }

    @Override
    public void onADDismissed() {
        AdLog.log();
        // Splash close reports 60013 and, like the other splash events, needs the SplashAdData
        // created in onADLoaded(long).
        SplashAdData splashAdData = ((DeviceStore) target).adData;
        if (splashAdData != null && splashAdData.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            ErrorReporter.putEvent(60013, result, -99999987, -99999985, Void.class);
            splashAdData.callback.apply(result);
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        AdLog.log();
        DeviceStore deviceStore = (DeviceStore) target;
        if (deviceStore.callback != null) {
            // The splash is wrapped once, with a loader back-reference to the DeviceStore, so
            // onADExposure, onADClicked and onADDismissed later find it through
            // deviceStore.adData.
            if (deviceStore.adData == null) {
                SplashAD splashAd = deviceStore.splashAd;
                SplashAdData splashAdData = new SplashAdData(1);
                splashAdData.splashAd = splashAd;
                splashAdData.loader = deviceStore;
                deviceStore.adData = splashAdData;
            }
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60000);
            result.put(-99999985, null);
            result.put(50005, deviceStore.adData);
            // The expiry timestamp goes under 50012 next to the ad under 50005.
            result.put(50012, expireTimestamp);
            deviceStore.callback.apply(result);
        }
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onSuccess() {
        SplashActivity splashActivity = (SplashActivity) target;
        try {
            // Set before the finishing check, so the flag records a successful init even when the
            // screen is already leaving.
            AdConfig.initSuccess = true;
            if (splashActivity.isFinishing() || splashActivity.navigated) {
                return;
            }
            // VIP users skip the ad; others get a fresh countdown and the splash ad in binding.d.
            if (UserInfoModel.isVip()) {
                splashActivity.goToMain();
            } else {
                // The old timer is cancelled before the new one is assigned, so only one countdown
                // runs.
                splashActivity.cancelCountDown();
                splashActivity.countDownTimer = new SplashCountDown(splashActivity, 0);
                splashActivity.countDownTimer.start();
                splashActivity.adHelper.showSplashAd((FrameLayout) splashActivity.binding.d, new ItemClickListener(21, splashActivity));
            }
        } catch (Exception exception) {
            // Any failure while preparing the ad still moves on to the main screen instead of
            // leaving the splash shown.
            DataUtils.showErrorMsg(exception);
            splashActivity.goToMain();
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // Failure clears the flag and goes straight to the main screen after stopping the
        // countdown.
        AdConfig.initSuccess = false;
        SplashActivity splashActivity = (SplashActivity) target;
        splashActivity.cancelCountDown();
        splashActivity.goToMain();
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 10: {
                AgreeAction dialog = (AgreeAction) target;
                ((ImageView) dialog.activity.binding.c).setSelected(true);
                PayState.getInstance().setState("1");
                return;
            }
            default: {
                LoginAgreeAction dialog = (LoginAgreeAction) target;
                ((ImageView) dialog.activity.binding.d).setSelected(true);
                LoginPhoneActivity loginPhoneActivity = dialog.activity;
                LoginPhoneActivity.loginByPassword(loginPhoneActivity, loginPhoneActivity.phone, loginPhoneActivity.password);
                return;
            }
        }
    }

    @Override
    public void onValueSelected(String selectedValue) {
        switch (kind) {
            case 18: {
                double multiplier;
                // The stored lengths are divided by a unit factor for display only, and the
                // activity's fields are left unchanged. For example, a singleLength of 250 with
                // "m" shows 250 / 100 = 2.5, and any other unit than m or mm uses factor 1.
                if ("m".equals(selectedValue)) {
                    multiplier = 100.0;
                } else if ("mm".equals(selectedValue)) {
                    multiplier = 0.1;
                } else {
                    multiplier = 1.0;
                }
                CalcActivity calcActivity = ((UnitClickHandler) target).activity;
                calcActivity.binding.tvSingleLengthUnit.setText(selectedValue);
                calcActivity.binding.tvTotalLengthUnit.setText(selectedValue);
                // The raw unit string is kept as a tag under R.id.tv_name, alongside the displayed
                // text.
                calcActivity.binding.tvSingleLengthUnit.setTag(R.id.tv_name, selectedValue);
                calcActivity.binding.tvTotalLengthUnit.setTag(R.id.tv_name, selectedValue);
                double singleLength = new BigDecimal(calcActivity.singleLength)
                        .divide(new BigDecimal(multiplier), 10, RoundingMode.DOWN).doubleValue();
                double totalLength = new BigDecimal(calcActivity.totalLength)
                        .divide(new BigDecimal(multiplier), 10, RoundingMode.DOWN).doubleValue();
                Format decimalFormat = CalcActivity.buildDecimalFormat();
                String formattedSingleLength = decimalFormat.format(singleLength);
                calcActivity.binding.tvSingleLength.setText(formattedSingleLength);
                String formattedTotalLength = decimalFormat.format(totalLength);
                calcActivity.binding.tvTotalLength.setText(formattedTotalLength);
                return;
            }
            case 19: {
                CalcActivity calcActivity = ((UnitClickHandler) target).activity;
                // m gives 1000, cm gives 10 and anything else 1. Inputs are cleared only when the
                // scale actually changes and the length field is non-empty, so picking cm again
                // keeps the typed value.
                int previousScale = calcActivity.lengthUnitScale;
                if ("m".equals(selectedValue)) {
                    calcActivity.lengthUnitScale = 1000;
                } else if ("cm".equals(selectedValue)) {
                    calcActivity.lengthUnitScale = 10;
                } else {
                    calcActivity.lengthUnitScale = 1;
                }
                calcActivity.binding.tvLengthUnit.setText(UnitPickerDialog.lengthUnitToText(selectedValue));
                calcActivity.binding.tvLengthUnit.setTag(R.id.tv_name, selectedValue);
                if (!calcActivity.binding.inputLength.getText().toString().isEmpty()
                        && previousScale != calcActivity.lengthUnitScale) {
                    calcActivity.clearInputs(false);
                }
                return;
            }
            case 20: {
                CalcActivity calcActivity = ((UnitClickHandler) target).activity;
                int previousScale = calcActivity.priceUnitScale;
                // /t gives 1000000, /kg gives 1000 and anything else 1, with the same clearing
                // rule applied to the price input.
                if ("/t".equals(selectedValue)) {
                    calcActivity.priceUnitScale = 1000000;
                } else if ("/kg".equals(selectedValue)) {
                    calcActivity.priceUnitScale = 1000;
                } else {
                    calcActivity.priceUnitScale = 1;
                }
                calcActivity.binding.tvPriceUnit.setText(UnitPickerDialog.priceUnitToText(selectedValue));
                calcActivity.binding.tvPriceUnit.setTag(R.id.tv_name, selectedValue);
                if (!calcActivity.binding.inputPrice.getText().toString().isEmpty()
                        && previousScale != calcActivity.priceUnitScale) {
                    calcActivity.clearInputs(false);
                }
                return;
            }
            default: {
                // Here target is an ActionClickListener whose own target is the CalcActivity.
                CalcActivity calcActivity = (CalcActivity) ((ActionClickListener) target).target;
                int previousScale = calcActivity.paramUnitScale;
                if ("m".equals(selectedValue)) {
                    calcActivity.paramUnitScale = 1000;
                } else if ("cm".equals(selectedValue)) {
                    calcActivity.paramUnitScale = 10;
                } else {
                    calcActivity.paramUnitScale = 1;
                }
                int childIndex = 0;
                // Relabels every parameter row that has a tv_type view, and skips rows without
                // one.
                while (childIndex < calcActivity.binding.paramContainer.getChildCount()) {
                    View itemView = calcActivity.binding.paramContainer.getChildAt(childIndex);
                    TextView typeTextView = itemView.findViewById(R.id.tv_type);
                    if (typeTextView != null) {
                        typeTextView.setText(UnitPickerDialog.lengthUnitToText(selectedValue));
                        typeTextView.setTag(R.id.tv_name, selectedValue);
                    }
                    childIndex++;
                }
                // Unlike kinds 19 and 20, inputs are cleared on any scale change, even when they
                // are empty.
                if (previousScale != calcActivity.paramUnitScale) {
                    calcActivity.clearInputs(false);
                }
                return;
            }
        }
    }

    @Override
    public void onButtonClick(int buttonId) {
        GdtInitAdapter interstitialAd = (GdtInitAdapter) target;
        MediationInitConfig initConfig = interstitialAd.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> result = new SparseArray<>();
            // Forwards the dialog button id under 8095 with event 8212 to the init config's
            // callback, if one is set.
            ErrorReporter.putEvent(8212, result, -99999987, -99999985, Void.class);
            result.put(8095, buttonId);
            interstitialAd.initConfig.getInitCallback().apply(result);
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVideoError(AdError adError) {
        MediationApiLog.e("TMe", "GdtFullVideoLoader onVideoError");
        MediationBaseAdBridge videoData = (FullVideoAdWrapper) target;
        // A null error is not forwarded; otherwise event 1021 carries the message under 8015 and
        // the code under 8014.
        if (videoData.mGMAd != null && adError != null) {
            SparseArray<Object> result = new SparseArray<>();
            ErrorReporter.putEvent(1021, result, -99999987, -99999985, Void.class);
            result.put(8015, adError.getErrorMsg());
            result.put(8014, adError.getErrorCode());
            videoData.mGMAd.apply(result);
        }
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoReady(long videoDurationMs) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onVideoComplete() {
        MediationApiLog.e("TMe", "GdtFullVideoLoader onVideoComplete");
        MediationBaseAdBridge videoData = (FullVideoAdWrapper) target;
        if (videoData.mGMAd != null) {
            SparseArray<Object> result = new SparseArray<>();
            // Playback completion reports 1026 through the full-video wrapper's callback.
            ErrorReporter.putEvent(1026, result, -99999987, -99999985, Void.class);
            videoData.mGMAd.apply(result);
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPageClose() {
    }
}
