/*
 * Shows the password reset screen with a verification-code countdown that carries on after the
 * screen is left and reopened. onCreate checks ten required children and keeps five of them with
 * the root in an OpenIdHelper. initViews writes the injected phone into binding.paint, and
 * initListeners wires two targets to ResetPasswordClickListener. The countdown's end time is
 * stored in SPUtils in whole seconds, and onResume restarts the countdown from the time that
 * remains.
 */
package com.renrebex.metal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.CountdownTick;
import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ViewLookup;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;

import clicks.ResetPasswordClickListener;

import app.identity.OpenIdHelper;

/**
 * ARouter registers the activity under this path, so navigation by the path string opens it.
 */
@Route(path = "/app/ui/ResetPasswordActivity")
public class ResetPasswordActivity extends BaseActivity {

    public OpenIdHelper binding;

    /**
     * Filled by the generated injector from the lgPhone extra; stays null when that extra is
     * absent.
     */
    public String phone;

    /**
     * Seconds left, as last passed to startCountdown; 0 when the countdown has ended.
     */
    public int countdown = 0;

    /**
     * A single shared Runnable, so removeCallbacks in onResume can cancel a tick that is already
     * queued on the view.
     */
    public final CountdownTick countdownTask = new CountdownTick(22, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_reset_password, null, false);
        // Each required child is checked in turn; the id of the first missing one is reported
        int id = R.id.et_code;
        EditText codeText = (EditText) ViewLookup.findChildViewById(id, view);
        if (codeText != null) {
            id = R.id.et_password;
            EditText passwordText = (EditText) ViewLookup.findChildViewById(id, view);
            if (passwordText != null) {
                id = R.id.et_phone;
                EditText phoneText = (EditText) ViewLookup.findChildViewById(id, view);
                if (phoneText != null) {
                    id = R.id.iv_back;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.iv_save_color;
                        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                            id = R.id.ll_input;
                            if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.rl_login;
                                RelativeLayout loginLayout = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                                if (loginLayout != null) {
                                    id = R.id.titleLayout;
                                    if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                        id = R.id.tv_code;
                                        TextView codeView = (TextView) ViewLookup.findChildViewById(id, view);
                                        if (codeView != null) {
                                            id = R.id.tv_title;
                                            if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
                                                binding = new OpenIdHelper(root, codeText, passwordText, phoneText,
                                                        loginLayout, codeView);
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
        // id is the first missing child's id, so the exception names that view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initListeners() {
        ((TextView) binding.drawable).setOnClickListener(new ResetPasswordClickListener(this, 0));
        ((RelativeLayout) binding.position).setOnClickListener(new ResetPasswordClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Whole seconds since the epoch, the same unit startCountdown stores, so the two values
        // can be subtracted.
        int timestampSecond = (int) (System.currentTimeMillis() / 1000L);
        // Resume a countdown that is still running from an earlier visit
        int count = SPUtils.getInstance("").getInt("SPU_VER_CODE_TIME", 0);
        // Example: a stored end of 1000 and a current time of 940 give startCountdown(60), while
        // an end already passed leaves the label as it is. Queued ticks are removed first so a
        // resumed screen does not run two tick chains.
        if (timestampSecond < count) {
            ((TextView) binding.drawable).removeCallbacks(countdownTask);
            startCountdown(count - timestampSecond);
        }
    }

    @Override
    public final void initViews() {
        ((EditText) binding.paint).setText(phone);
    }

    /**
     * A value of zero or less ends the countdown: the stored end time is removed and the label
     * text reset. Otherwise the end time is rewritten as now plus second, and countdownTask is
     * posted one second later; further ticks are left to that task.
     */
    public final void startCountdown(int second) {

        countdown = second;
        if (second <= 0) {
            countdown = 0;
            SPUtils.getInstance("").remove("SPU_VER_CODE_TIME");
            ((TextView) binding.drawable).setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            return;
        }

        // Store the end time in seconds so the countdown survives leaving the screen
        SPUtils preferences = SPUtils.getInstance("");
        int endTime = (int) (System.currentTimeMillis() / 1000L) + countdown;
        preferences.put("SPU_VER_CODE_TIME", endTime);

        // With six or more characters in binding.container the label keeps its previous text, but
        // the tick is still posted.
        if (((EditText) binding.container).length() < 6) {
            ((TextView) binding.drawable).setText(countdown + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6)");
        }
        ((TextView) binding.drawable).postDelayed(countdownTask, 1000L);

    }
}
