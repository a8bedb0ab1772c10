/*
 * Click handler for the buttons of the Wx-binding dialog, with kind selecting the action. Kind 0
 * closes the dialog and calls bindWx with the stored phone, the flag "1" and the stored openId.
 * Every other kind closes it and continues through postToUi, the same step taken after a
 * successful bind reply.
 */
package login;

import android.app.Dialog;
import android.view.View;

import com.renrebex.metal.ui.LoginPhoneActivity;

import formula.FormulaBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final FormulaBinding dialogData;

    public DialogClickListener(Dialog dialog, FormulaBinding dialogData, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.dialogData = dialogData;
    }

    @Override
    public void onClick(View v) {
        FormulaBinding data = this.dialogData;
        Dialog dialog = this.dialog;
        switch (kind) {// @formatter:off
        case 0:
            dialog.dismiss();
            ((LoginPhoneActivity) data.activity).bindWx((String) data.phone, "1", (String) data.openId);
            break;

        default:
            dialog.dismiss();
            LoginPhoneActivity.postToUi((LoginPhoneActivity) data.activity);
        } // @formatter:on
    }
}
