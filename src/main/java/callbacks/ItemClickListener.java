package callbacks;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.renrebex.metal.ui.LoginPhoneActivity;
import com.renrebex.metal.ui.SplashActivity;

import app.ads.NativeMediaListener;
import app.ads2.SplashAdCallback;
import services.MainkServices;

/**
 * One listener class for several screens; kind picks the branch: 10 a click on a GDT native ad
 * (target its NativeMediaListener), 19 the WeChat login (target LoginActivity), 20 the phone
 * login (target LoginPhoneActivity), 21 the end of the splash ad (target SplashActivity).
 */
public final class ItemClickListener implements View.OnClickListener, SplashAdCallback {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((NativeMediaListener) target).handleClick();
    }

    /**
     * A phone login succeeded: the token is kept and the user info loads before the main screen;
     * an account without WeChat is first asked whether to bind it.
     */
    public void onLoginSuccess(String openId, String token) {
        SPUtils.getInstance("").put("token", token);
        if (openId == null || openId.isEmpty()) {
            new MainkServices((LoginPhoneActivity) target).show();
            return;
        }
        LoginPhoneActivity.postToUi((LoginPhoneActivity) target);
    }

    @Override
    public void onSplashFinish() {
        ((SplashActivity) target).goToMain();
    }
}
