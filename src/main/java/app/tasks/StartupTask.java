package app.tasks;

import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.model.UserInfoModel;

import app.net.BaseObserver;

/** Kind 3: the signed-in user's info fetched at start, kept as the global user (VIP state). */
public final class StartupTask extends BaseObserver<Object> {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNext(Object data) {
        if (data instanceof UserInfoModel) {
            UserInfoModel.setGlobalUserInfo((UserInfoModel) data);
        }
    }

    @Override
    public void onError(String message) {
        NLog.w("==>SplashActivity", "user info: " + message);
    }
}
