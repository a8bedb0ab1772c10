package observer;

import app.net.BaseObserver;
import com.renrebex.metal.model.UserInfoModel;

/**
 * Passes a request's answer and error message on to the observer of the screen that asked; kind 1
 * (the user info) is kept as the global user first.
 */
public final class ResponseObserver extends BaseObserver<Object> {
    public final BaseObserver callback;
    public final int kind;

    public ResponseObserver(BaseObserver callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onNext(Object data) {
        if (kind == 1) {
            UserInfoModel.setGlobalUserInfo((UserInfoModel) data);
        }
        callback.onNext(data);
    }

    @Override
    public void onError(String message) {
        callback.onError(message);
    }
}
