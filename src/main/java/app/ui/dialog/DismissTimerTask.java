/*
 * Timer task that, when it fires on the Timer's own thread, sends one message through the
 * TimedDialog's handler, leaving the reaction to that handler.
 */
package app.ui.dialog;

import android.os.Message;

import java.util.TimerTask;

public final class DismissTimerTask extends TimerTask {

    public final TimedDialog dialog;

    public DismissTimerTask(TimedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        TimedDialog activityNotifyUpdate = dialog;
        // handler must be set before the timer fires, or this throws on the timer thread.
        Message message = activityNotifyUpdate.handler.obtainMessage();
        activityNotifyUpdate.handler.sendMessage(message);
    }
}
