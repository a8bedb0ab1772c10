package screens;

import com.renrebex.metal.ui.LoginPhoneActivity;

/** The agreement prompt of the phone login screen. */
public final class LoginAgreeAction {
    public final LoginPhoneActivity activity;

    public LoginAgreeAction(LoginPhoneActivity activity) {
        this.activity = activity;
    }
}
