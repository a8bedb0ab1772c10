package screens;

import com.renrebex.metal.ui.LoginActivity;

/** The agreement prompt of the WeChat login screen. */
public final class AgreeAction {
    public final LoginActivity activity;

    public AgreeAction(LoginActivity activity) {
        this.activity = activity;
    }
}
