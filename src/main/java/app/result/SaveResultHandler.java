package app.result;

import com.drarania.common.utils_common.NLog;

import io.reactivex.functions.Consumer;

import app.ui.ToastUtils;

/**
 * Kind 4 answers a saved calculation result; kind 0 receives the errors RxJava could not deliver
 * to an observer, which are only logged.
 */
public final class SaveResultHandler implements Consumer<Object> {
    public final int kind;

    public SaveResultHandler(int kind) {
        this.kind = kind;
    }

    public void onNext(Object data) {
        ToastUtils.show("保存成功");
    }

    @Override
    public void accept(Object error) {
        NLog.e("==>RxJava", "undelivered error: " + error);
    }
}
