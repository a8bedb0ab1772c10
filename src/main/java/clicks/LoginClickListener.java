package clicks;

import android.view.View;
import android.widget.ImageView;

import com.drarania.common.listener.OnNoDoubleClickListener;
import com.renrebex.metal.ui.LoginActivity;

import app.ads.MultiAdListener;
import app.pay.PayState;
import app.ui.dialog.PrivacyTipDialog;
import screens.AgreeAction;

/**
 * The WeChat login screen: kind 0 signs in with WeChat once the agreement is ticked (else asks
 * for it first), 1 and 2 tick or untick the agreement.
 */
public final class LoginClickListener extends OnNoDoubleClickListener {
    public final LoginActivity activity;
    public final int kind;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNoDoubleClick(View view) {
        ImageView check = (ImageView) activity.binding.c;
        if (kind != 0) {
            check.setSelected(!check.isSelected());
            return;
        }
        if (check.isSelected()) {
            PayState.getInstance().setState("1");
            return;
        }
        PrivacyTipDialog dialog = new PrivacyTipDialog(activity);
        dialog.setOnConfirmListener(new MultiAdListener(10, new AgreeAction(activity)));
        dialog.show();
    }
}
