package app.net;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server request. A success without data arrives from the converter as the
 * error "SUCC_NO_DATA" and is passed on as onNext(null); any other error message is shown.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public abstract void onNext(T data);

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        if ("SUCC_NO_DATA".equals(message)) {
            onNext(null);
            return;
        }
        onError(message);
    }

    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onComplete() {
    }
}
