package observer;

import app.net.BaseObserver;

/** Passes a request's answer and error message on to the observer of the screen that asked. */
public final class ResponseObserver extends BaseObserver<Object> {
    public final BaseObserver callback;
    public final int kind;

    public ResponseObserver(BaseObserver callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onNext(Object data) {
        callback.onNext(data);
    }

    @Override
    public void onError(String message) {
        callback.onError(message);
    }
}
