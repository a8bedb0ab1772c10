package chain;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.thread.CancelableCountDownLatch;

import common.InterceptorRegistry;

/**
 * The answer of interceptor index for a postcard: continuing counts the latch down and runs the
 * next interceptor; interrupting keeps the cause in the postcard's tag and cancels the latch.
 */
public final class ChainCallback implements InterceptorCallback {
    public final CancelableCountDownLatch latch;
    public final int index;
    public final Postcard postcard;
    public final int kind;

    public ChainCallback(CancelableCountDownLatch latch, int index, Postcard postcard, int kind) {
        this.latch = latch;
        this.index = index;
        this.postcard = postcard;
        this.kind = kind;
    }

    @Override
    public void onContinue(Postcard postcard) {
        latch.countDown();
        int next = index + 1;
        if (next < InterceptorRegistry.interceptors.size()) {
            IInterceptor interceptor = InterceptorRegistry.interceptors.get(next);
            interceptor.process(postcard, new ChainCallback(latch, next, postcard, kind));
        }
    }

    @Override
    public void onInterrupt(Throwable exception) {
        postcard.setTag(exception == null ? new HandlerException("No message.") : exception);
        latch.cancel();
    }
}
