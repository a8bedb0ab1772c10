package loading;

import android.app.Activity;

/** The loading state of a screen: the dialog that shows while it waits, and the screen. */
public final class BindPhoneContext {
    public final int kind;
    public final boolean flag;
    public Object dialog;
    public Activity activity;

    public BindPhoneContext(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
