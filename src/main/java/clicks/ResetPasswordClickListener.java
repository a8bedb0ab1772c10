/*
 * Handles the two buttons of the password reset screen. Both first require a non-empty trimmed
 * phone from binding.paint and show a toast otherwise. Kind 0 asks for an SMS code unless a
 * countdown is running. Any other kind builds a ReqResetPassword from the phone, the code in
 * binding.container and the new password in binding.anchor, and posts it. ActionCallback kind 23
 * handles that answer.
 */
package clicks;

import android.view.View;
import android.widget.EditText;

import com.drarania.common.listener.OnNoDoubleClickListener;
import com.renrebex.metal.model.request.ReqResetPassword;
import com.renrebex.metal.ui.ResetPasswordActivity;

import app.net.BaseObserver;
import app.ui.ToastUtils;
import app.ui.calc.ActionCallback;
import schedulers.RxSchedulers;

/**
 * The password reset screen: kind 0 asks the server for an SMS code and starts the 60 second
 * countdown, 1 sends phone, code and new password.
 */
public final class ResetPasswordClickListener extends OnNoDoubleClickListener {
    public final ResetPasswordActivity activity;
    public final int kind;

    public ResetPasswordClickListener(ResetPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String phone = ((EditText) activity.binding.paint).getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (kind == 0) {
            // While countdown is above 0 a further click is ignored, so no second code is
            // requested mid-countdown.
            if (activity.countdown > 0) {
                return;
            }
            com.bumptech.glide.ApiServices.apiGetService().sendSms1(phone).compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object data) {
                            // The countdown starts only when onNext delivers a result. A request
                            // that delivers nothing leaves countdown as it was, so the next click
                            // asks again.
                            activity.startCountdown(60);
                        }
                    });
            return;
        }
        ReqResetPassword req = new ReqResetPassword();
        req.setPhone(phone);
        req.setCode(((EditText) activity.binding.container).getText().toString().trim());
        req.setPwd(((EditText) activity.binding.anchor).getText().toString().trim());
        com.bumptech.glide.ApiServices.apiPostService().resetPassword(req).compose(RxSchedulers.applySchedulers())
                .subscribe(new ActionCallback(23, activity));
    }
}
