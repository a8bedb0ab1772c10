/*
 * Handles taps on three account rows of MyFragment, choosing the path by the action code fixed at
 * construction. Code 0 opens a dialog asking the user to confirm leaving the account. Code 1 opens
 * a dialog warning that cancelling the account is permanent, and holds its confirm button back
 * behind a countdown. Any other code starts the shared PayState instance. Both confirm listeners
 * are built with the fragment.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.renrebex.metal.R;

import com.drarania.common.listener.OnNoDoubleClickListener;
import app.callback.IndexedListener;
import app.compat.AppHelper;
import app.pay.PayState;
import app.ui.dialog.OkCancelDialog;

public final class AccountActionListener extends OnNoDoubleClickListener {
    /**
     * Only 0 and 1 are matched. MyFragment also passes 2, which falls through to the default
     * branch.
     */
    public final int action;
    public final MyFragment fragment;

    public AccountActionListener(MyFragment myFragment, int action) {
        this.action = action;
        this.fragment = myFragment;
    }

    @Override public final void onNoDoubleClick(View view) {
        final MyFragment myFragment = this.fragment;
        switch (action) {
            case 0:
                OkCancelDialog okCancelDialog = new OkCancelDialog(myFragment.getActivity(), "温馨提示", "请确认是否退出账号？");
                // The label is a non-empty literal, so this check always passes and the confirm
                // text is always replaced.
                if (!TextUtils.isEmpty("确定")) {
                    okCancelDialog.confirmText = "确定";
                }
                okCancelDialog.setOnConfirmListener(new IndexedListener(27, myFragment));
                okCancelDialog.show();
                break;
            case 1:
                OkCancelDialog okCancelDialog2 = new OkCancelDialog(myFragment.getActivity(), "温馨提示", "账号注销后，您的账号信息和会员权益将一并被注销清除，且不可恢复，请谨慎操作。");
                if (!TextUtils.isEmpty("注销")) {
                    okCancelDialog2.confirmText = "注销";
                }
                okCancelDialog2.setOnConfirmListener(new androidx.appcompat.widget.MultiCallback(23, myFragment));
                okCancelDialog2.show();
                // confirm stays disabled until the countdown ends
                okCancelDialog2.confirmButton.setEnabled(false);
                okCancelDialog2.confirmButton.setBackground(AppHelper.getDrawable(R.drawable.bg_solid_e5e5e5_8));
                // The countdown starts only after the button has been disabled and restyled, so
                // the dialog never shows an enabled confirm button while counting down from 5.
                okCancelDialog2.startCountdown(5);
                break;
            default:
                PayState.getInstance().start();
                break;
        }
    }
}
