/*
 * Full-screen, non-cancellable dialog with a RecyclerView list and a keyword EditText, whose
 * window is restyled with a transparent background, no dimming and a white navigation bar.
 * onCreate looks up the four views, keeps them in binding, and wires the list adapter, the key and
 * text listeners and the click handlers. items must be assigned before onCreate to reach the
 * adapter. While attached to a window, the dialog is subscribed to the default EventBus, and a
 * MATERIAL_SELECT message closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.MultiTextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.material.adapter.MultiTypeAdapter;

import com.renrebex.metal.R;
import com.renrebex.metal.model.MessageEvent;

import java.util.ArrayList;

import androidx.core.view.WindowInsetsControllerCompat;

public final class MaterialSelectDialog extends Dialog {

    /**
     * Holds the inflated views: a is the root RelativeLayout, b the close icon, c the list and d
     * the keyword field. It is null until onCreate has run.
     */
    public androidx.emoji2.text.FourViewBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * Read only inside onCreate, so assigning it after the dialog has been created does not reach
     * the adapter.
     */
    public ArrayList items;
    public String keyword;

    public MaterialSelectDialog(Context context) {
        super(context);
    }

    /**
     * Called from both onCreate and show, so the styling is in place before the content is set and
     * is applied again after the window appears.
     */
    public final void setupWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        com.blankj.utilcode.util.BarUtils.setNavBarLightMode(window, true);
        // Clearing these flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint
        // the bar colours set below, instead of drawing under translucent bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero, together with clearing FLAG_DIM_BEHIND, keeps the content behind
        // the dialog from being darkened.
        lp.dimAmount = 0;
        window.setAttributes(lp);
        window.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white));
        // setNavigationBarContrastEnforced exists only from API 29, so older devices skip this
        // call.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Requests dark status bar icons so they stay readable on the light window.
        insetsController.setAppearanceLightStatusBars(true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check stops a repeated attach from registering twice, which EventBus
        // rejects with an exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_material_select, null, false);
        // id always holds the id of the last view looked up, so when a lookup returns null the
        // chain falls through to the throw with that view's id. For example, a missing rv_info is
        // reported as rv_info.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) com.bumptech.glide.ViewLookup.findChildViewById(id, contentView);
        if (ivClose != null) {
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) com.bumptech.glide.ViewLookup.findChildViewById(id, contentView);
            if (llContent != null) {
                id = R.id.rv_info;
                RecyclerView rvInfo = (RecyclerView) com.bumptech.glide.ViewLookup.findChildViewById(id, contentView);
                if (rvInfo != null) {
                    id = R.id.tv_keyword;
                    EditText tvKeyword = (EditText) com.bumptech.glide.ViewLookup.findChildViewById(id, contentView);
                    if (tvKeyword != null) {
                        androidx.emoji2.text.FourViewBinding views = new androidx.emoji2.text.FourViewBinding();
                        views.a = (RelativeLayout) contentView;
                        views.b = ivClose;
                        views.c = rvInfo;
                        views.d = tvKeyword;
                        binding = views;
                        Window window = getWindow();
                        if (window != null) {
                            setupWindow(window);
                        }
                        // Back presses and outside taps do not close this dialog.
                        setCanceledOnTouchOutside(false);
                        setCancelable(false);
                        setContentView((RelativeLayout) binding.a);
                        ((RelativeLayout) binding.a).setFitsSystemWindows(false);
                        ((ImageView) binding.b).setOnClickListener(new DismissClickListener(this, 0));
                        adapter = new MultiTypeAdapter(1);
                        ((RecyclerView) binding.c).setLayoutManager(new LinearLayoutManager(getContext()));
                        ((RecyclerView) binding.c).setAdapter(adapter);
                        // Items are handed over only if they were set before creation; a null list
                        // leaves the adapter as it was constructed.
                        if (items != null)
                            adapter.c(items);

                        ((EditText) binding.d).setOnKeyListener(new EnterKeyListener());
                        ((EditText) binding.d).addTextChangedListener(new MultiTextWatcher(6, this));
                        ((RelativeLayout) binding.a).setOnClickListener(new DismissClickListener(this, 1));
                        // Returning here skips the exception below, which is reached only when a
                        // view lookup has failed.
                        return;
                    }
                }
            }
        }
        // The message uses the package-qualified resource name of the id that failed.
        String name = contentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach pairs with the registration on attach, so a dismissed dialog
        // stops receiving events and EventBus no longer holds a reference to it.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * No threadMode is given, so EventBus delivers the event on the thread that posted it. Any
     * action other than MATERIAL_SELECT is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onMessageEvent(MessageEvent event) {
        switch (event.getAction()) {
            case "MATERIAL_SELECT":
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public final void show() {
        // The window is restyled after super.show, applying the same settings again that onCreate
        // set.
        super.show();
        Window window = getWindow();
        if (window != null) {
            setupWindow(window);
        }
    }
}
