/*
 * Non-cancellable prompt with confirm and cancel buttons and a content text view whose links are
 * coloured and handled by a link listener, shown at four-fifths of the screen width. Confirm
 * notifies the ConfirmListener through PrivacyClickListener and then closes the dialog; cancel
 * closes it without any callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import device.SamsungCompat;

import com.renrebex.metal.R;
import com.renrebex.metal.ui.view.ClickTextView;

public final class PrivacyTipDialog extends Dialog {
    public final DisplayMetrics metrics;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Set through setOnConfirmListener; when it is null, confirm only dismisses the dialog.
     */
    public ConfirmListener confirmListener;

    public PrivacyTipDialog(Context context) {
        super(context);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        this.metrics = metrics;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_priv_tip);
        // A transparent, match-parent window lets the layout draw its own background; show narrows
        // the width afterwards.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        String confirmText = null;
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        confirmButton.setOnClickListener(new PrivacyClickListener(this, 0));
        cancelButton.setOnClickListener(new PrivacyClickListener(this, 1));

        // The tvContent view in dialog_priv_tip must be a ClickTextView, otherwise this assignment
        // fails with a ClassCastException.
        ClickTextView contentView = findViewById(R.id.tvContent);
        // Links in the content text are drawn in a fixed green.
        contentView.setLinkColor(Color.parseColor("#1AB878"));
        contentView.linkListener = new SamsungCompat(6);
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public final void show() {
        Window window = getWindow();
        // The full-screen flag is set before super.show, and the width is narrowed only after the
        // window is showing.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.show();
        if (metrics != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sized like OkCancelDialog: a screen 720 pixels wide gives 720 * 4 / 5 = 576.
            lp.width = metrics.widthPixels * 4 / 5;
            window.setAttributes(lp);
        }
    }
}
