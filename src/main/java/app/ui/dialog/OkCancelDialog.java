/*
 * Non-cancellable confirm/cancel dialog with a title, a body and two buttons, shown at four-fifths
 * of the screen width. Title and body come from the constructor. The confirm text must be set
 * before onCreate, and the listener before any click. Each button reports through OkCancelListener
 * via OkCancelClickListener. startCountdown can label the confirm button with a count of seconds
 * and enables it again when the count ends.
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

import app.compat.AppHelper;

import com.renrebex.metal.R;

public final class OkCancelDialog extends Dialog {
    public final String title;
    public final String content;
    /**
     * Screen metrics are captured once at construction and used in show to size the window.
     */
    public final DisplayMetrics metrics;
    /**
     * Applied only in onCreate, so it must be assigned before the dialog is first shown.
     */
    public String confirmText;
    public TextView contentView;
    public TextView titleView;
    public TextView cancelButton;
    public TextView confirmButton;
    public OkCancelListener listener;

    public OkCancelDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        this.metrics = metrics;
    }

    /**
     * Remaining seconds shown on the confirm button; startCountdown overwrites it and clamps
     * negative values to zero.
     */
    public int countdown = 0;
    public final androidx.activity.CountdownTick countdownTask = new androidx.activity.CountdownTick(7, this);

    // Shows the remaining seconds on the confirm button, or restores the button once the count reaches zero.
    public final void startCountdown(int seconds) {
        countdown = seconds;
        if (countdown <= 0) {
            countdown = 0;
            // Needs confirmButton, which exists only after onCreate. The green background and
            // enabled state restore the button at the end of a countdown.
            confirmButton.setBackground(AppHelper.getDrawable(R.drawable.bg_solid_green_8));
            confirmButton.setEnabled(true);
            // The label is the text before the first space, so "OK (1)" turns back into "OK".
            String label = confirmButton.getText().toString().split(" ")[0];
            confirmButton.setText(label);
            return;
        }

        String label = confirmButton.getText().toString().split(" ")[0];
        // With the label OK and 3 seconds, the button reads "OK (3)", and countdownTask is posted
        // to the button's queue to run one second later.
        confirmButton.setText(String.format("%s (%d)", label, countdown));
        confirmButton.postDelayed(countdownTask, 1000L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ok_cancel);
        // The window is transparent and match-parent so the layout's own background and
        // positioning show; show later narrows the width.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        // An empty or null title or content leaves the text from the layout in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        confirmButton.setOnClickListener(new OkCancelClickListener(this, 0));
        cancelButton.setOnClickListener(new OkCancelClickListener(this, 1));
    }

    public void setOnConfirmListener(OkCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public final void show() {
        Window window = getWindow();
        // FLAG_FULLSCREEN is set before super.show so the window is created without the status
        // bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.show();
        if (metrics != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The integer arithmetic multiplies first: on a screen 1080 pixels wide, the width is
            // 1080 * 4 / 5 = 864.
            lp.width = metrics.widthPixels * 4 / 5;
            window.setAttributes(lp);
        }
    }
}
