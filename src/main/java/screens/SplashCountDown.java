package screens;

import android.os.CountDownTimer;

import com.renrebex.metal.ui.SplashActivity;

/**
 * The splash screen's safety timer: when the splash ad has not finished within 5 seconds, the
 * app goes on to the main screen.
 */
public final class SplashCountDown extends CountDownTimer {
    public final SplashActivity activity;
    public final int kind;

    public SplashCountDown(SplashActivity activity, int kind) {
        super(5000L, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.goToMain();
    }
}
