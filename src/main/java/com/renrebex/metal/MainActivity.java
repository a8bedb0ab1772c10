/*
 * Builds the main screen. onCreate inflates activity_main, looks up each required view and wraps
 * them in a binding. It then starts SDKs, installs a global RxJava error handler and starts the ad
 * SDK for non-VIP users. initViews fills a non-swipeable pager with four fragments and marks the
 * first tab selected, and initListeners attaches a TabClickListener with index 0 to 3 to each tab
 * container. selectTab keeps icon and label selection in step with the pager page. The binding
 * field is the state all of these share, so it must be set before any of them reads it.
 */
package com.renrebex.metal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AdStartCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.util.SdkUtils;

import app.ui.calc.CalcResultFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewFinder;
import com.drarania.common.utils_common.NLog;
import com.google.android.material.search.ActivityMainBinding;
import com.umeng.commonsdk.UMConfigure;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.base.BaseActivity;
import com.renrebex.metal.ui.view.NoScrollViewPager;

import app.listeners.MyFragment;

import app.result.SaveResultHandler;
import main.TabClickListener;

import java.util.ArrayList;

import app.ads2.AdSdkManager;

import calc.MaterialSelectFragment;

import app.material.adapter.TabPagerAdapter;

import ui.formula.FormulaFragment;

import app.files.FileUtils;

import com.google.android.material.internal.SystemBarsPaddingListener;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Registered under this router path so it can be opened by path rather than by a class reference.
 */
@Route(path = "/app/ui/MainActivity")
public class MainActivity extends BaseActivity {

    /**
     * Null until onCreate has found every required view; initViews, initListeners and selectTab
     * all dereference it without a null check.
     */
    public ActivityMainBinding binding;

    public static final int INITIAL_TAB = 0;

    /**
     * Any missing view ends in a NullPointerException that names that view, so the activity never
     * continues with a partial binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars; initViews later installs an insets listener on
        // the root view.
        EdgeToEdge.enable(this);

        // 绑定布局中的控件, 缺少控件时抛出异常
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The inflated root is the ConstraintLayout itself; it is passed to the binding as its
        // root view and set as the content view.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id always holds the last ID looked up, so when a lookup returns null the message thrown
        // at the end names exactly that view. Example: if rl_tab02 is absent, the chain stops at
        // its check and id still equals R.id.rl_tab02.
        int id = R.id.iv_tab_formula;
        ImageView ivTabFormula = (ImageView) ViewFinder.find(id, view);
        if (ivTabFormula != null) {
            id = R.id.iv_tab_home;
            ImageView ivTabHome = (ImageView) ViewFinder.find(id, view);
            if (ivTabHome != null) {
                id = R.id.iv_tab_msg;
                ImageView ivTabMsg = (ImageView) ViewFinder.find(id, view);
                if (ivTabMsg != null) {
                    id = R.id.iv_tab_my;
                    ImageView ivTabMy = (ImageView) ViewFinder.find(id, view);
                    if (ivTabMy != null) {
                        id = R.id.llTabContent;
                        // llTabContent must exist, but it is not kept in the binding.
                        if ((LinearLayout) ViewFinder.find(id, view) != null) {
                            id = R.id.rlTab;
                            LinearLayout rlTab = (LinearLayout) ViewFinder.find(id, view);
                            if (rlTab != null) {
                                id = R.id.rl_tab01;
                                RelativeLayout rlTab01 = (RelativeLayout) ViewFinder.find(id, view);
                                if (rlTab01 != null) {
                                    id = R.id.rl_tab02;
                                    RelativeLayout rlTab02 = (RelativeLayout) ViewFinder.find(id, view);
                                    if (rlTab02 != null) {
                                        id = R.id.rl_tab03;
                                        RelativeLayout rlTab03 = (RelativeLayout) ViewFinder.find(id, view);
                                        if (rlTab03 != null) {
                                            id = R.id.rl_tab04;
                                            RelativeLayout rlTab04 = (RelativeLayout) ViewFinder.find(id, view);
                                            if (rlTab04 != null) {
                                                id = R.id.tv_tab_formula;
                                                TextView tvTabFormula = (TextView) ViewFinder.find(id, view);
                                                if (tvTabFormula != null) {
                                                    id = R.id.tv_tab_home;
                                                    TextView tvTabHome = (TextView) ViewFinder.find(id, view);
                                                    if (tvTabHome != null) {
                                                        id = R.id.tv_tab_msg;
                                                        TextView tvTabMsg = (TextView) ViewFinder.find(id, view);
                                                        if (tvTabMsg != null) {
                                                            id = R.id.tv_tab_my;
                                                            TextView tvTabMy = (TextView) ViewFinder.find(id, view);
                                                            if (tvTabMy != null) {
                                                                id = R.id.viewPager;
                                                                NoScrollViewPager viewPager = (NoScrollViewPager) ViewFinder.find(id,
                                                                        view);
                                                                if (viewPager != null) {
                                                                    // Reached only after all fourteen views are found;
                                                                    // they are passed together with the root to build
                                                                    // the binding.
                                                                    binding = new ActivityMainBinding(rootLayout, ivTabFormula,
                                                                            ivTabHome, ivTabMsg, ivTabMy, rlTab, rlTab01,
                                                                            rlTab02, rlTab03, rlTab04, tvTabFormula,
                                                                            tvTabHome, tvTabMsg, tvTabMy, viewPager);
                                                                    setContentView(rootLayout);

                                                                    // binding is assigned before this call; initViews
                                                                    // and initListeners read binding, so this order must
                                                                    // hold if they run from here.
                                                                    setupCommonViews();
                                                                    App.initSdk();
                                                                    Context applicationContext = getApplicationContext();
                                                                    NLog.d("==>initUMeng", "友盟正式初始化");
                                                                    // Initializes the analytics SDK with the application
                                                                    // context, so it does not hold a reference to this
                                                                    // activity.
                                                                    UMConfigure.init(applicationContext,
                                                                            "YOUR_UMENG_APPKEY", "Umeng", 1, "");
                                                                    // Replaces the process-wide RxJava error handler,
                                                                    // which receives errors that cannot be delivered to
                                                                    // a subscriber; a later setErrorHandler call
                                                                    // anywhere overrides this one.
                                                                    RxJavaPlugins.setErrorHandler(new SaveResultHandler(0));
                                                                    // VIP users return here, so this activity never
                                                                    // starts the ad SDK for them.
                                                                    if (UserInfoModel.isVip()) return;
                                                                    AdSdkManager.getInstance(this).start(new AdStartCallback(27, this));
                                                                    // Returning skips the throw below, which is reached
                                                                    // only when a lookup returned null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the ID of the first missing view; getResourceName turns it into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty: the main screen loads no data itself.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Indexes 0 to 3 match the pager page order and the selection order in selectTab.
     */
    @Override
    public final void initListeners() {
        ((RelativeLayout) binding.rlTab01).setOnClickListener(new TabClickListener(this, 0));
        ((RelativeLayout) binding.rlTab02).setOnClickListener(new TabClickListener(this, 1));
        ((RelativeLayout) binding.rlTab03).setOnClickListener(new TabClickListener(this, 2));
        ((RelativeLayout) binding.rlTab04).setOnClickListener(new TabClickListener(this, 3));
    }

    @Override
    public final void initViews() {
        FileUtils.applyStatusBarStyle(this);
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.rootView,
                new SystemBarsPaddingListener(6));
        // Requesting insets right away makes the listener run on the first layout pass instead of
        // waiting for the next insets change.
        ViewCompat.requestApplyInsets((ConstraintLayout) binding.rootView);

        // Titles follow the fragment order below: 0 metal calculation, 1 saved calculations, 2
        // universal formulas, 3 personal center.
        String[] titles = new String[]{"金属计算", "保存计算", "万能公式", "个人中心"};
        ViewPager viewPager = (NoScrollViewPager) binding.viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ArrayList fragments = new ArrayList<>(5);
        fragments.add(new MaterialSelectFragment());
        fragments.add(new CalcResultFragment());
        fragments.add(new FormulaFragment());
        fragments.add(new MyFragment());
        // With four pages and an offscreen limit of 4, every fragment stays alive, so switching
        // tabs does not recreate them.
        viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, fragments, titles));
        ((NoScrollViewPager) binding.viewPager).setOffscreenPageLimit(4);

        // 初始化选中第一个
        ((ImageView) binding.ivTabHome).setSelected(true);
        ((TextView) binding.tvTabHome).setSelected(true);
    }

    /**
     * 切换tab选中效果
     */
    public static void selectTab(MainActivity activity, int position) {
        ((ImageView) activity.binding.ivTabHome).setSelected(0 == position);
        ((ImageView) activity.binding.ivTabMsg).setSelected(1 == position);
        ((ImageView) activity.binding.ivTabFormula).setSelected(2 == position);
        ((ImageView) activity.binding.ivTabMy).setSelected(3 == position);
        ((TextView) activity.binding.tvTabHome).setSelected(0 == position);
        ((TextView) activity.binding.tvTabMsg).setSelected(1 == position);
        // Within selectTab, position 0 selects the home icon and label, 1 the msg pair, 2 the
        // formula pair and 3 the my pair. For positions 0 to 3 exactly one pair is selected; any
        // other value selects none, while setCurrentItem still receives the raw position. Example:
        // position 2 selects ivTabFormula and tvTabFormula and shows FormulaFragment.
        activity.binding.tvTabFormula.setSelected(2 == position);
        ((TextView) activity.binding.tvTabMy).setSelected(3 == position);
        // viewPager切换页面
        ((NoScrollViewPager) activity.binding.viewPager).setCurrentItem(position);
    }
}
