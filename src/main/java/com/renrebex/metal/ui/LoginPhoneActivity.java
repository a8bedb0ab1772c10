/*
 * Runs the phone-and-password login screen and the WeChat binding requests tied to it. onCreate
 * registers with EventBus, checks thirteen required children and keeps seven of them with the root
 * in a LoginBinding. loadData creates the presenter whose progress helper and owning activity the
 * request methods use. loginByPassword validates input and posts the credentials, bindWx posts a
 * WeChat code with the stored token as Authorization, and showBindWxDialog shows a two-button
 * dialog. Each request hands its outcome to a callback object instead of handling it here.
 */
package com.renrebex.metal.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.LoginBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.calc.ActionCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.drarania.common.http.ECCHttpUtils;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;
import com.renrebex.metal.ui.base.BaseActivity;

import app.listeners.NavigationClickListener;

import app.ui.dialog.TimedDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import model.HttpHeaders;

import app.util.SdkUtils;

import java.util.TreeMap;

import formula.FormulaBinding;

import callbacks.ItemClickListener;

import clicks.LoginPhoneClickListener;

import login.ActivityContext;
import login.BindPhoneCallback;
import login.DialogClickListener;
import login.PhoneLoginCallback;


import format.MessageFormat;

/**
 * ARouter registers the activity under this path, so navigation by the path string opens it.
 */
@Route(path = "/app/ui/LoginPhoneActivity")
public class LoginPhoneActivity extends BaseActivity {
    /**
     * Set only once all thirteen children are found; initListeners reads five of its fields.
     */
    public LoginBinding binding;
    /**
     * Created in loadData. loginByPassword, bindWx and showBindWxDialog all read store or activity
     * from it, so they need loadData to have run first.
     */
    public ActivityContext presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Paired with the unregister in onDestroy, so the bus does not keep delivering to a
        // finished activity.
        EventBus.getDefault().register(this);

        View view = getLayoutInflater().inflate(R.layout.activity_login_phone, null, false);
        // Each required child is checked in turn; the id of the first missing one is reported
        int id = R.id.et_password;
        EditText passwordText = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(id, view);
        if (passwordText != null) {
            id = R.id.et_phone;
            EditText phoneText = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(id, view);
            if (phoneText != null) {
                id = R.id.iv_back;
                if ((ImageView) com.bumptech.glide.ViewLookup.findChildViewById(id, view) != null) {
                    id = R.id.iv_check;
                    ImageView checkView = (ImageView) com.bumptech.glide.ViewLookup.findChildViewById(id, view);
                    if (checkView != null) {
                        id = R.id.iv_save_color;
                        if ((ImageView) com.bumptech.glide.ViewLookup.findChildViewById(id, view) != null) {
                            id = R.id.ll_input;
                            if ((LinearLayout) com.bumptech.glide.ViewLookup.findChildViewById(id, view) != null) {
                                id = R.id.ll_priv;
                                if ((LinearLayout) com.bumptech.glide.ViewLookup.findChildViewById(id, view) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    id = R.id.rl_login;
                                    RelativeLayout loginLayout = (RelativeLayout) com.bumptech.glide.ViewLookup.findChildViewById(id, view);
                                    if (loginLayout != null) {
                                        id = R.id.titleLayout;
                                        if ((RelativeLayout) com.bumptech.glide.ViewLookup.findChildViewById(id, view) != null) {
                                            id = R.id.tv_forget;
                                            TextView forgetView = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, view);
                                            if (forgetView != null) {
                                                id = R.id.tv_priv;
                                                TextView privView = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, view);
                                                if (privView != null) {
                                                    id = R.id.tv_protocol;
                                                    TextView protocolView = (TextView) com.bumptech.glide.ViewLookup.findChildViewById(id,
                                                            view);
                                                    if (protocolView != null) {
                                                        id = R.id.tv_title;
                                                        if ((TextView) com.bumptech.glide.ViewLookup.findChildViewById(id, view) != null) {
                                                            binding = new LoginBinding(root, passwordText, phoneText,
                                                                    checkView, loginLayout, forgetView, privView,
                                                                    protocolView);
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
     * The three LoginPhoneClickListener instances share this activity and differ only by index;
     * the two NavigationClickListener tags pick their targets inside that class.
     */
    @Override
    public final void initListeners() {
        ((TextView) binding.a).setOnClickListener(new LoginPhoneClickListener(this, 0));
        ((TextView) binding.f).setOnClickListener(new NavigationClickListener(11));
        ((TextView) binding.g).setOnClickListener(new NavigationClickListener(12));
        ((ImageView) binding.d).setOnClickListener(new LoginPhoneClickListener(this, 1));
        ((RelativeLayout) binding.e).setOnClickListener(new LoginPhoneClickListener(this, 2));

    }

    @Override
    public final void initViews() {

    }

    /**
     * Start as empty strings, not null. loginByPassword takes its values as parameters, not from
     * these fields.
     */
    public String phone = "";

    public String password = "";
    public static final int DEFAULT_CODE = 0;

    /**
     * Posts a WeChat authorization code to the bind endpoint together with the forced flag and
     * openId; the TreeMap orders the body keys as code, forced, openId. FormulaBinding tag 23
     * carries the code to BindPhoneCallback, which also gets the progress dialog.
     */
    public final void bindWx(String code, String forced, String openId) {
        ActivityContext context = presenter;
        FormulaBinding bindPhoneContext = new FormulaBinding(this, code, null, 23);

        TimedDialog dialog = context.store.showProgress("\u6b63\u5728\u7ed1\u5b9a\u4fe1\u606f...");

        TreeMap<String, Object> info = new TreeMap<>();
        info.put("code", code);
        info.put("forced", forced);
        info.put("openId", openId);
        HttpHeaders header = new HttpHeaders();

        // The token saved under "token" goes into the header as it is, with no scheme prefix
        // added.
        String token = SPUtils.getInstance("").getString("token", "");
        NLog.d("==>LoginDataSource", "Authorization header set");
        header.put("Authorization", token);
        ECCHttpUtils.httpPost("https://api.example/api/bind/wx", info, header, new BindPhoneCallback(dialog, bindPhoneContext));

    }

    /**
     * Static helper that takes the activity explicitly. It builds a dialog from dialog_bindwx,
     * with the presenter's owning activity as context, and wires both buttons to
     * DialogClickListener. Both buttons share one FormulaBinding (tag 18, openId, unionId) and use
     * indexes 0 and 1, so what each button does is decided in that listener, which also receives
     * the dialog.
     */
    public static void showBindWxDialog(LoginPhoneActivity activity, String openId, String unionId) {
        ActivityContext context = activity.presenter;
        FormulaBinding callback = new FormulaBinding(activity, openId, unionId, 18);
        BaseActivity owner = context.activity;
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(owner).inflate(R.layout.dialog_bindwx, null);
        // findViewById returns null if the layout lacks these ids, and the setOnClickListener
        // calls below would then throw.
        TextView enterView = (TextView) view.findViewById(R.id.dialog_band_enter);
        TextView cancelView = (TextView) view.findViewById(R.id.dialog_band_cancel);
        Dialog dialog = new Dialog(owner, R.style.dialogNomal);
        enterView.setOnClickListener(new DialogClickListener(dialog, callback, 0));
        cancelView.setOnClickListener(new DialogClickListener(dialog, callback, 1));
        // The content is set on the dialog's window before show(), so the inflated view is what
        // appears.
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Only starts SdkUtils.fetchUserInfo with an ActionCallback tagged 22 for this activity; any
     * UI work happens in that callback.
     */
    public static void postToUi(LoginPhoneActivity activity) {
        SdkUtils.fetchUserInfo(new ActionCallback(22, activity));
    }

    /**
     * Checks phone before password, so when both are empty only the phone prompt is shown. Either
     * failed check returns before any dialog or request. Otherwise it shows progress and posts
     * phone, device IMEI and password, with keys sorted as deviceImei, phone, pwd.
     * PhoneLoginCallback receives the presenter, the dialog and the listener tagged 20.
     */
    public static void loginByPassword(LoginPhoneActivity activity, String phone, String password) {
        ActivityContext context = activity.presenter;
        ItemClickListener listener = new ItemClickListener(20, activity);
        boolean phoneEmpty = DataUtils.stringIsEmpty(phone);
        BaseActivity owner = context.activity;
        if (phoneEmpty) {
            NToast.shortToast(owner, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (DataUtils.stringIsEmpty(password)) {
            NToast.shortToast(owner, "\u8bf7\u8f93\u5165\u5bc6\u7801");
            return;
        }
        TimedDialog dialog = context.store.showProgress("\u6b63\u5728\u767b\u9646...");
        TreeMap<String, Object> info = new TreeMap<>();
        info.put("phone", phone);
        info.put("deviceImei", com.blankj.utilcode.util.PhoneUtils.getIMEI());
        info.put("pwd", password);
        ECCHttpUtils.httpPost("https://api.example/user/loginByPwd", info, null, new PhoneLoginCallback(context, dialog, listener));
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only WX_BIND_CODE is handled; bindWx then gets the code with empty forced and openId
        // values.
        switch (event.getAction()) {
            // WeChat binding: the event carries the authorization code
            case "WX_BIND_CODE": {
                String code = event.getMessage().toString();
                NLog.d("==>LoginPhoneActivity", MessageFormat.concat("reqCode:", code));
                this.bindWx(code, "", "");
                break;
            }
        }
    }
}
