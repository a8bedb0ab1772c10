/*
 * Base for the app's screens: on creation it enables edge-to-edge drawing, lays content out under
 * the system bars and locks portrait orientation, and it reports pause and resume to Umeng
 * analytics. Subclasses set their content view and then call setupCommonViews. That method pushes
 * a titleLayout view below the status bar, wires an iv_back button, runs initViews, initListeners
 * and loadData in that order, and attaches a window insets listener unless usesWindowInsets
 * returns false. Route parameters have already been injected by FunctionActivity.onCreate before
 * any of this runs.
 */
package com.renrebex.metal.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;

import app.compat.AppUtils;
import app.files.FileUtils;
import app.listeners.MultiClickListener;

import com.google.android.material.internal.SystemBarsPaddingListener;
import com.umeng.analytics.MobclickAgent;
import com.renrebex.metal.MainActivity;
import com.renrebex.metal.R;

import java.util.WeakHashMap;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

public abstract class BaseActivity extends FunctionActivity {
    public BaseActivity currentActivity;

    public BaseActivity() {
        new Handler();
    }

    public final void hideKeyboard() {
        // Skips the call when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN or when
        // no view has focus, since the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

        @Override
        public final void onPause() {
            super.onPause();
            // Paired with MobclickAgent.onResume below, so Umeng can time each visible session of
            // the activity.
            MobclickAgent.onPause(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            MobclickAgent.onResume(this);
        }

        public boolean usesWindowInsets() {
            // MainActivity opts out by type here; other screens get the insets listener unless
            // they override this method, as SplashActivity does.
            return !(this instanceof MainActivity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // 初始化 EdgeToEdge，启用边缘到边缘显示
            EdgeToEdge.enable(this);

            currentActivity = this;
            // 内容根视图适配系统窗口
            View contentRoot = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            // Both subclasses shown inflate and set their layout after calling super.onCreate, so
            // for them the content frame has no child yet and this step is skipped.
            if (contentRoot != null) {
                // 设置 View 需要关注系统窗口
                contentRoot.setFitsSystemWindows(true);
            }

            // 设置窗口标志以支持全屏
            Window win = getWindow();
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = win.getDecorView();
            // LAYOUT_STABLE combined with LAYOUT_FULLSCREEN lets content extend under the status
            // bar while keeping the inset values steady. Clearing the translucent flag and adding
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the window draw the bar color itself.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getIntent();
        }

    /**
     * 加载数据的方法
     */
    public void loadData() {

    }

    /**
     * 设置监听器
     */
    public void initListeners() {

    }

    /**
     * 设置视图
     */
    public void initViews() {

    }

    /**
     * 设置通用视图和行为
     */
    public final void setupCommonViews() {
        // 统一顶部标题栏全面屏兼容处理
        // 查找布局中的标题栏（可能是 Toolbar 或自定义的布局）
        View titleLayout = findViewById(R.id.titleLayout);
        // Must run after setContentView, because views are looked up through the activity; without
        // a titleLayout, the margin and back button steps are skipped.
        if (titleLayout != null) {
            int statusBarHeight = AppUtils.getStatusBarHeight(this);
            if (statusBarHeight > 0) {
                // 为标题栏添加状态栏高度的 topMargin
                ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
                // Only these three LayoutParams types get the margin, and any other type keeps its
                // own; for example, a status bar height of 72 px gives a topMargin of 72.
                if (params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) params).topMargin = statusBarHeight;
                    titleLayout.setLayoutParams(params);
                } else if (params instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) params).topMargin = statusBarHeight;
                    titleLayout.setLayoutParams(params);
                } else if (params instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) params).topMargin = statusBarHeight;
                    titleLayout.setLayoutParams(params);
                }
                titleLayout.requestLayout();
            }
            // 查找并设置 ToolBar 的返回按钮
            View ivBack = titleLayout.findViewById(R.id.iv_back);
            if (ivBack != null) {
                ivBack.setOnClickListener(new MultiClickListener(7, this));
            }
        }

        // 初始化视图和数据
        initViews();
        initListeners();
        loadData();

        // 应用窗口 Insets 监听以支持全面屏
        // 子类可以通过重写 usesWindowInsets() 方法返回 false 来禁用此功能
        if (usesWindowInsets()) {
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView != null) {
                View contentRoot = null;
                // 获取实际的内容根视图
                if (rootView.getChildCount() > 0) {
                    contentRoot = rootView.getChildAt(0);
                }

                if (contentRoot != null) {
                    // The status bar style and the insets listener are applied only when a content
                    // root exists.
                    FileUtils.applyStatusBarStyle(this);

                    SystemBarsPaddingListener insetsListener = new SystemBarsPaddingListener(6);
                    ViewCompat.setOnApplyWindowInsetsListener(contentRoot, insetsListener);
                    // requestApplyInsets triggers a fresh dispatch, so the listener just attached
                    // gets the current insets instead of waiting for the next change.
                    ViewCompat.requestApplyInsets(contentRoot);
                }
            }
        }
        // 如果返回 false，只保留顶部标题栏状态栏高度处理
    }

}
