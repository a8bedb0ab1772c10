package callbacks;

import android.view.View;

import com.renrebex.metal.ui.SplashActivity;

import app.ads.NativeMediaListener;
import app.ads2.SplashAdCallback;

/**
 * One listener class for several screens; kind picks the branch: 10 a click on a GDT native ad
 * (target its NativeMediaListener), 21 the end of the splash ad (target SplashActivity).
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

    @Override
    public void onSplashFinish() {
        ((SplashActivity) target).goToMain();
    }
}
