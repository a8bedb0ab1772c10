package app.tasks;

import com.drarania.common.utils_common.NLog;

import app.net.BaseObserver;

/**
 * Kind 3: the signed-in user's info fetched at start; ResponseObserver keeps it as the global user
 * (VIP state), so only a failure is left to log here.
 */
public final class StartupTask extends BaseObserver<Object> {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNext(Object data) {
    }

    @Override
    public void onError(String message) {
        NLog.w("==>SplashActivity", "user info: " + message);
    }
}
