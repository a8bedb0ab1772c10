package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui.dialog.TimedDialog;

/** kind 4: the main-thread handler of a timed dialog; its message means the time is up. */
public final class DialogTimeoutHandler extends Handler {
    public final int kind;
    public final Object target;

    public DialogTimeoutHandler(int kind, Object target) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleMessage(Message message) {
        TimedDialog dialog = (TimedDialog) target;
        if (dialog.callback != null) {
            dialog.callback.onTimeout();
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
