/*
 * Shows the forgotten-password screen. onCreate inflates its layout and checks that nine required
 * child views exist. Only then does it make the root the content view and run the base class's
 * shared setup. No reference to any child is kept, and the data, listener and view hooks are
 * empty, so the screen has no behaviour of its own here.
 */
package com.renrebex.metal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewLookup;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.base.BaseActivity;

public class ForgetPassActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, so the root can be handed to setContentView as
        // it is.
        View view = getLayoutInflater().inflate(R.layout.activity_forget_pass, null, false);
        // Each required child is checked in turn; the id of the first missing one is reported
        int id = R.id.et_code;
        if ((EditText) ViewLookup.findChildViewById(id, view) != null) {
            id = R.id.et_password;
            if ((EditText) ViewLookup.findChildViewById(id, view) != null) {
                id = R.id.et_phone;
                if ((EditText) ViewLookup.findChildViewById(id, view) != null) {
                    id = R.id.iv_back;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                        id = R.id.iv_save_color;
                        if ((ImageView) ViewLookup.findChildViewById(id, view) != null) {
                            id = R.id.ll_input;
                            if ((LinearLayout) ViewLookup.findChildViewById(id, view) != null) {
                                // The cast sits inside the chain, so a root that is not a
                                // ConstraintLayout fails here with ClassCastException before the
                                // last three checks run.
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = R.id.rl_login;
                                if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                    id = R.id.titleLayout;
                                    if ((RelativeLayout) ViewLookup.findChildViewById(id, view) != null) {
                                        id = R.id.tv_title;
                                        if ((TextView) ViewLookup.findChildViewById(id, view) != null) {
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
        // Reached only when a check fails. id still holds the failing view's id, so
        // getResourceName gives its full package:type/entry name (for example the iv_back entry if
        // that image is absent), and the screen is never shown.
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

    }
}
