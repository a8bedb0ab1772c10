package androidx.emoji2.text;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import app.compat.AppHelper;
import app.ui.ToastUtils;

/** Small tasks: 1 hands the application on to utilcode (on the main thread, where it must run), 4 hides the current toast. */
public final class MiscTask implements Runnable {
    public final int kind;

    public MiscTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ThreadUtils.runOnUiThread(() -> Utils.init(AppHelper.application));
                return;
            default:
                if (ToastUtils.toast != null) {
                    ToastUtils.toast.cancel();
                }
        }
    }
}
