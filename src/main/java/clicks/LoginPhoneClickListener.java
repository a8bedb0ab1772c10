/*
 * Handles the three clicks of the phone login screen, chosen by kind. Each click first reads the
 * agreement checkbox in binding.d and the trimmed phone text in binding.c. Kind 0 routes to the
 * password reset page with the phone as lgPhone, and kind 1 flips the checkbox. Any other kind
 * stores phone and password on the activity, then logs in at once if the box is ticked. Otherwise
 * it shows the privacy dialog, whose confirm goes through a MultiAdListener of kind 11 around a
 * LoginAgreeAction.
 */
package clicks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.drarania.common.listener.OnNoDoubleClickListener;
import com.renrebex.metal.ui.LoginPhoneActivity;

import app.ads.MultiAdListener;
import app.ui.dialog.PrivacyTipDialog;
import router.ARouterHelper;
import screens.LoginAgreeAction;

/**
 * The phone login screen: kind 0 opens the password reset with the typed phone, 1 ticks or
 * unticks the agreement, 2 logs in with phone and password once the agreement is ticked (else
 * asks for it first).
 */
public final class LoginPhoneClickListener extends OnNoDoubleClickListener {
    public final LoginPhoneActivity activity;
    public final int kind;

    public LoginPhoneClickListener(LoginPhoneActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNoDoubleClick(View view) {
        ImageView check = (ImageView) activity.binding.d;
        String phone = ((EditText) activity.binding.c).getText().toString().trim();
        switch (kind) {
            case 0:
                ARouterHelper.build("/app/ui/ResetPasswordActivity").withString("lgPhone", phone).navigation();
                return;
            case 1:
                check.setSelected(!check.isSelected());
                return;
            default:
                // Phone and password are stored before the agreement check, so both branches leave
                // them set on the activity.
                activity.phone = phone;
                activity.password = ((EditText) activity.binding.b).getText().toString().trim();
                if (check.isSelected()) {
                    LoginPhoneActivity.loginByPassword(activity, activity.phone, activity.password);
                    return;
                }
                PrivacyTipDialog dialog = new PrivacyTipDialog(activity);
                dialog.setOnConfirmListener(new MultiAdListener(11, new LoginAgreeAction(activity)));
                dialog.show();
        }
    }
}
