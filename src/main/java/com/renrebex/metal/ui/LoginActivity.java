/*
 * Drives the main login screen. onCreate registers with the default EventBus, inflates the layout,
 * checks twelve required children and wraps seven of them with the root in a LoginBinding that the
 * listener and view hooks use; onDestroy unregisters. Huawei ID sign-in results come back through
 * onActivityResult and are only logged. A WeChat authorization code arrives as a MessageEvent and
 * is posted to the server with device details, using the presenter that loadData creates.
 */
package com.renrebex.metal.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.LoginBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.ViewLookup;
import com.drarania.common.customView.RoundedImageView;
import com.drarania.common.http.ECCHttpUtils;
import com.drarania.common.utils_common.NLog;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.ui.base.BaseActivity;

import app.listeners.NavigationClickListener;

import app.ui.dialog.TimedDialog;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import java.util.TreeMap;

import clicks.ColorMatrices;
import clicks.LoginClickListener;

import login.WxLoginCallback;
import login.ActivityContext;

import tasks.Outcome;

import callbacks.ItemClickListener;

/**
 * ARouter registers the activity under this path, so navigation by the path string opens it.
 */
@Route(path = "/app/ui/LoginActivity")
public class LoginActivity extends BaseActivity {

    /**
     * Created in loadData. The WeChat event handler dereferences it, so it must be set before such
     * an event arrives.
     */
    public ActivityContext presenter;

    /**
     * Assigned only after every required child is found. initListeners and initViews read its
     * fields, so they depend on onCreate having completed.
     */
    public LoginBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Registered before the layout checks. onDestroy is the matching unregister, which stops
        // the bus from keeping a reference to the finished activity.
        EventBus.getDefault().register(this);
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Each required child is checked in turn; the id of the first missing one is reported
        int id = R.id.btn_whlogin;
        HuaweiIdAuthButton huaweiButton = (HuaweiIdAuthButton) ViewLookup.findChildViewById(id, view);
        if (huaweiButton != null) {
            id = R.id.iv_check;
            ImageView checkView = (ImageView) ViewLookup.findChildViewById(id, view);
            if (checkView != null) {
                id = R.id.iv_login_phone;
                if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                    id = R.id.iv_logo;
                    if ((RoundedImageView) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.ll_login_priv;
                        if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.rl_login;
                            RelativeLayout loginLayout = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                            if (loginLayout != null) {
                                id = R.id.rl_login_phone01;
                                if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                    id = R.id.rl_weixin;
                                    RelativeLayout weixinLayout = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                    if (weixinLayout != null) {
                                        id = R.id.tv_logo;
                                        if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                            id = R.id.tv_priv;
                                            TextView privView = (TextView) ViewLookup.findChildViewById(id, view);
                                            if (privView != null) {
                                                id = R.id.tv_protocol;
                                                TextView protocolView = (TextView) ViewLookup.findChildViewById(id, view);
                                                if (protocolView != null) {
                                                    id = R.id.tv_service;
                                                    TextView serviceView = (TextView) ViewLookup.findChildViewById(id, view);
                                                    if (serviceView != null) {
                                                        // Seven of the twelve checked views go into the
                                                        // binding, matching the seven fields the hooks read;
                                                        // the rest are checked for presence only.
                                                        binding = new LoginBinding(root, huaweiButton, checkView, loginLayout,
                                                                weixinLayout, privView, protocolView, serviceView);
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
                    }
                }
            }
        }
        // id is the first missing child's id, so the exception names that view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void loadData() {
        presenter = new ActivityContext(this);
    }

    /**
     * Each click target gets a listener built from a tag number, or from this activity plus an
     * index; what each one does is decided inside those listener classes. A view keeps only one
     * click listener, so the second assignment to binding.d replaces the
     * NavigationClickListener(9) set earlier, and tag 10 is the one that runs.
     */
    @Override
    public final void initListeners() {
        ((TextView) binding.a).setOnClickListener(new NavigationClickListener(7));
        ((TextView) binding.f).setOnClickListener(new NavigationClickListener(8));
        ((RelativeLayout) binding.d).setOnClickListener(new NavigationClickListener(9));
        ((RelativeLayout) binding.e).setOnClickListener(new LoginClickListener(this, 0));
        ((HuaweiIdAuthButton) binding.b).setOnClickListener(new ColorMatrices());
        ((TextView) binding.g).setOnClickListener(new LoginClickListener(this, 1));
        ((ImageView) binding.c).setOnClickListener(new LoginClickListener(this, 2));
        ((RelativeLayout) binding.d).setOnClickListener(new NavigationClickListener(10));
    }

    /**
     * GONE removes the Huawei ID button from the layout, so its ColorMatrices listener cannot be
     * clicked while it stays hidden.
     */
    @Override
    public final void initViews() {
        ((HuaweiIdAuthButton) binding.b).setVisibility(View.GONE);
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * Only request code 1088 is handled; any other code gets just the superclass handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1088: result of the Huawei ID sign-in intent
        if (requestCode == 1088) {
            NLog.d("==>LoginActivity", "onActivitResult of sigInInIntent, request code: 1088");
            // The returned intent is parsed into an Outcome, and the branch below reads either its
            // value or its exception.
            Outcome authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isCompleted()) {
                // On success the account fields are only written to the log; nothing here signs
                // the user in or stores them.
                AuthAccount authAccount = (AuthAccount) authAccountTask.getValue();
                NLog.i("==>LoginActivity", "display name:" + authAccount.getDisplayName());
                NLog.i("==>LoginActivity", "photo uri string:" + authAccount.getAvatarUriString());
                NLog.i("==>LoginActivity", "photo uri:" + authAccount.getAvatarUri());
                NLog.i("==>LoginActivity", "email:" + authAccount.getEmail());
                NLog.i("==>LoginActivity", "openid:" + authAccount.getOpenId());
                NLog.i("==>LoginActivity", "unionid:" + authAccount.getUnionId());
                NLog.d("==>LoginActivity", "onActivitResult of sigInInIntent, request code: 1088");
            } else {
                // On failure the exception is cast to ApiException to read its status code; an
                // exception of any other type would make this cast throw.
                NLog.e("==>LoginActivity", "sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode());
            }

        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // EventBus calls this for each posted MessageEvent; actions other than the one below are
        // ignored.
        switch (event.getAction()) {
            // WeChat login: the event carries the authorization code
            case "COLOR_HELP_WECHAT_CODE": {
                String code = event.getMessage().toString();
                ActivityContext context = presenter;
                // Listener tag 19 and the progress dialog both go to WxLoginCallback, so handling
                // the response and closing the dialog are left to that callback.
                ItemClickListener listener = new ItemClickListener(19, this);
                TimedDialog dialog = context.store.showProgress("\u6b63\u5728\u767b\u9646...");
                // TreeMap keeps keys sorted, so iteration yields code, deviceImei, deviceOs
                // whatever order they are put in.
                TreeMap<String, Object> info = new TreeMap<>();
                info.put("code", code);
                info.put("deviceImei", com.blankj.utilcode.util.PhoneUtils.getIMEI());
                StringBuilder builder = new StringBuilder().append(Build.MANUFACTURER).append(" ");
                String model = Build.MODEL;
                // deviceOs is the manufacturer, one space, then the model with every whitespace
                // character removed. A model of "AB 12 " gives "AB12"; a null model leaves just
                // the manufacturer and the space.
                info.put("deviceOs", builder.append(model != null ? model.trim().replaceAll("\\s*", "") : "").toString());
                // No extra headers are passed here.
                ECCHttpUtils.httpPost("https://api.example/api/login/wx", info, null, new WxLoginCallback(dialog, listener));
                break;
            }
        }
    }

}
