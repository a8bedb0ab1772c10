package dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.ads.tasks.MixedActionRunnable;

/** The button of the pay page's certificate warning: closes the warning and the pay page. */
public final class WarningClickListener implements DialogInterface.OnClickListener {
    public final MixedActionRunnable task;

    public WarningClickListener(MixedActionRunnable task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Activity) task.first).finish();
    }
}
