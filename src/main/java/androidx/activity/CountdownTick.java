package androidx.activity;

import com.renrebex.metal.ui.ResetPasswordActivity;

import app.ui.dialog.OkCancelDialog;

/**
 * One second of a countdown: kind 7 the confirm button of an OkCancelDialog, 22 the SMS code
 * button of ResetPasswordActivity. Each tick counts the target down by one.
 */
public final class CountdownTick implements Runnable {
    public final int kind;
    public final Object target;

    public CountdownTick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            OkCancelDialog dialog = (OkCancelDialog) target;
            dialog.startCountdown(dialog.countdown - 1);
        } else {
            ResetPasswordActivity activity = (ResetPasswordActivity) target;
            activity.startCountdown(activity.countdown - 1);
        }
    }
}
