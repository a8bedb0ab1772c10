/*
 * Dialog that, when given a nonzero timeoutMillis, starts a Timer in onStart whose
 * DismissTimerTask messages handler after that delay, and cancels the timer in onStop so a stopped
 * dialog gets no late message.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.Timer;

import app.listeners.MultiTypeConfig;

public final class TimedDialog extends Dialog {

    public MultiTypeConfig callback;

    /**
     * Zero disables the timer; a negative value makes Timer.schedule throw
     * IllegalArgumentException.
     */
    public long timeoutMillis;

    /**
     * 倒计时对象
     */
    public Timer timer;

    /**
     * Must be set before start whenever a timeout is used; the task reads it on the timer thread.
     */
    public androidx.appcompat.app.DialogTimeoutHandler handler;

    public static TimedDialog current;

    public TimedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Overridden with an empty body, so focus changes are ignored and super is not called.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (timeoutMillis == 0) return;
        // Sends a message to the handler once the timeout has elapsed
        timer = new Timer();
        DismissTimerTask task = new DismissTimerTask(this);
        timer.schedule(task, timeoutMillis);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A cancelled Timer cannot take new tasks, which is why onStart builds a new one each
        // time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
