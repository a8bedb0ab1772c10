/*
 * Shows the launch screen, checks that its layout has every required view, and then either starts
 * SDK setup at once, when the stored privacy flag is set, or shows the privacy tip first. SDK
 * setup initializes the app SDK and registers the WeChat API once per process through the shared
 * PayState. It then starts the splash ad through SplashController and AdSdkManager, and queues a
 * startup task. Navigation to MainActivity goes through goToMain, which the navigated flag limits
 * to a single run, and onDestroy cancels the timer, unregisters from EventBus and detaches the ad
 * controller.
 */
package com.renrebex.metal.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.emoji2.text.FourViewBinding;

import app.ads.MultiAdListener;
import app.ads2.AdSdkManager;
import app.ads2.SplashController;
import org.greenrobot.eventbus.EventBus;
import app.listeners.MultiClickListener;
import app.listeners.NavigationClickListener;
import app.pay.PayState;
import device.SamsungCompat;
import app.tasks.StartupTask;
import app.util.SdkUtils;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ViewLookup;
import com.drarania.common.customView.RoundedImageView;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NToast;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renrebex.metal.App;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.view.ClickTextView;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public FourViewBinding binding;
    /**
     * Created in initSdks and cleaned up in onDestroy; it stays null when setup never ran, for
     * example while the privacy tip is still shown.
     */
    public SplashController adHelper;
    /**
     * Set on the first goToMain call and never reset, so later calls return early and onStop
     * cancels the timer only after navigation has started.
     */
    public boolean navigated;
    public CountDownTimer countDownTimer;

    /**
     * Returning false makes setupCommonViews skip the status bar style and the insets listener, so
     * only the title bar margin handling is left.
     */
    @Override
    public final boolean usesWindowInsets() { return false; }

    /**
     * Nulling the field after cancelling means a repeated call, such as from onStop and then
     * onDestroy, does nothing.
     */
    public final void cancelCountDown() { if (countDownTimer != null) { countDownTimer.cancel(); countDownTimer = null; } }

    public final void goToMain() {
        // Also refuses to navigate once finish() has been requested, so a late call cannot start
        // MainActivity from a closing screen.
        if (navigated || isFinishing()) return;
        navigated = true;
        cancelCountDown();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Runs only after privacy acceptance, from the delayed post in initViews. If App.initSdk or
     * the WeChat step throws, the outer catch shows and logs the message and skips the ad and the
     * startup task, without navigating.
     */
    public final void initSdks() {
        try {
            App.initSdk();
            PayState payState = PayState.getInstance();
            Context applicationContext = getApplicationContext();
            // 微信 SDK 只注册一次
            if (!payState.registered) {
                payState.api = WXAPIFactory.createWXAPI(applicationContext, "YOUR_WECHAT_APP_ID");
                payState.api.registerApp("YOUR_WECHAT_APP_ID");
                payState.registered = true;
            }
            // 开屏广告由 SplashController 处理
            try {
                adHelper = new SplashController(SplashActivity.this);
                AdSdkManager.getInstance(SplashActivity.this).start(new MultiAdListener(12, SplashActivity.this));
            } catch (Exception e) {
                NToast.shortToast(SplashActivity.this, e.getMessage());
                DataUtils.showErrorMsg(e);
                goToMain();
            }
            SdkUtils.execute(new StartupTask(3));
        } catch (Exception e) {
            NToast.shortToast(SplashActivity.this, e.getMessage());
            DataUtils.showErrorMsg(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent, so the lookups below run on this detached tree before it
        // becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // 逐个校验布局中必需的控件
        int id = R.id.flTip;
        FrameLayout tipLayout = (FrameLayout) ViewLookup.findChildViewById(id, view);
        if (tipLayout != null) {
            id = R.id.iv_logo;
            RoundedImageView logoView = (RoundedImageView) ViewLookup.findChildViewById(id, view);
            if (logoView != null) {
                id = R.id.ll_brand;
                LinearLayout brandLayout = (LinearLayout) ViewLookup.findChildViewById(id, view);
                if (brandLayout != null) {
                    id = R.id.splash_ad;
                    FrameLayout adContainer = (FrameLayout) ViewLookup.findChildViewById(id, view);
                    if (adContainer != null) {
                        id = R.id.tv_cancel;
                        // These four text views are only checked here, not stored; initViews finds
                        // them again with findViewById.
                        if (ViewLookup.findChildViewById(id, view) != null) {
                            id = R.id.tv_ok;
                            if (ViewLookup.findChildViewById(id, view) != null) {
                                id = R.id.tv_priv;
                                if (ViewLookup.findChildViewById(id, view) != null) {
                                    id = R.id.tv_time;
                                    if (ViewLookup.findChildViewById(id, view) != null) {
                                        RelativeLayout root = (RelativeLayout) view;
                                        binding = new FourViewBinding(root, tipLayout, logoView, brandLayout, adContainer);
                                        // setContentView has to come before setupCommonViews,
                                        // which looks views up through the activity and then calls
                                        // initViews, initListeners and loadData.
                                        setContentView(root);
                                        setupCommonViews();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
        public final void loadData() {
        }

        @Override
        public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // The flag is read from the First_Launch preference file with false as the default, so a
        // first launch shows the privacy tip.
        if (SPUtils.getInstance("First_Launch").getBoolean("isPriv", false)) {
            ((RoundedImageView) binding.b).postDelayed(() -> initSdks(), 300L);
        } else {
            findViewById(R.id.flTip).setVisibility(View.VISIBLE);
            ClickTextView tv_priv = (ClickTextView) findViewById(R.id.tv_priv);
            tv_priv.setLinkColor(Color.parseColor("#213290"));
            tv_priv.linkListener = new SamsungCompat(14);
        }
        // Both button listeners are attached in either branch, so they are in place even when the
        // tip stays hidden.
        findViewById(R.id.tv_ok).setOnClickListener(new MultiClickListener(6, this));
        findViewById(R.id.tv_cancel).setOnClickListener(new NavigationClickListener(13));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancelling only after navigation has begun keeps the countdown running when the screen
        // is merely put in the background.
        if (navigated) cancelCountDown();
    }

    @Override
    public final void onDestroy() {
        // If a cleanup step throws, it is logged and the rest of the block is skipped, but
        // super.onDestroy below still runs.
        try {
            // 停止倒计时
            cancelCountDown();
            // 注销事件总线
            EventBus.getDefault().unregister(this);
            // 移除窗口背景
            getWindow().setBackgroundDrawable(null);
            // 清理广告容器
            if (binding != null) {
                ViewGroup adContainer = (FrameLayout) binding.d;
                try {
                    adContainer.removeAllViews();
                } catch (Exception e) {
                    // 忽略清理异常
                }
            }
            // 清理广告控制器资源
            if (adHelper != null) {
                // 移除可能存在的回调
                adHelper.handler.removeCallbacks(adHelper.delayedTask);
                // 释放监听器引用
                adHelper.callback = null;
                adHelper.listener = null;
                adHelper.host = null;
            }
        } catch (final Exception e) {
            DataUtils.showErrorMsg(e);
        }
        // Called outside the try so that it runs even when cleanup throws, as Android requires of
        // every onDestroy override.
        super.onDestroy();
    }
}
