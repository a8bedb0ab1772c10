/*
 * Packs many unrelated deferred actions into one Runnable: an opcode picks the branch, and the two
 * untyped operands are cast to whatever that branch expects. A caller must pair each opcode with
 * operands of the matching types, or run fails with a ClassCastException. The branches cover
 * running an initializer, unregistering lifecycle callbacks, dropping a media browser connection,
 * showing a toast, submitting a picture list, feeding a consumer, running a runnable under a
 * StrictMode policy, showing an interstitial, driving an interceptor chain, signalling a
 * ConditionVariable and delivering a task result to a success listener.
 */
package app.ads.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.media.MediaBrowserServiceCompat;

import binder.ServiceBinderHolder;

import callback.ValueConsumer;

import chain.ChainCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import common.InterceptorRegistry;


import executor.ThreadFactoryOptions;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import picker.PictureLayout;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.thread.CancelableCountDownLatch;

import tasks.SuccessListener;

import tasks2.CompletionDispatcher;
import tasks2.PendingTask;


public final class DispatchTask implements Runnable {

    public final Object first;

    public final int opcode;

    public final Object second;

    public DispatchTask(Object first, int opcode, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first; the fields and the opcode then behave exactly as with the other
     * constructor.
     */
    public DispatchTask(Object second, Object first, int opcode, boolean flag) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                // The initializer receives the application context rather than the passed one.
                // Completion is recorded under this class's name only after initialize returns, so
                // an exception from initialize leaves it unrecorded.
                Context app = ((Context) second).getApplicationContext();
                ((AppInitializer) first).initialize(app);
                ThreadUtil.markExecuted((Context) second, DispatchTask.class.getName());
                break;
            }
            case 1: {
                ((Application) second).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) first);
                break;
            }
            case 2: {
                // The client's messenger binder is the key that identifies which connection of the
                // service is removed.
                final IBinder binder = ((androidx.media.ClientCallbacks) second).messenger.getBinder();
                // The service's connections are package-private; MediaConnections drops this one.
                androidx.media.MediaConnections.remove((MediaBrowserServiceCompat) ((ServiceBinderHolder) first).service, binder);
                break;
            }
            case 3: {
                String msg = (String) first;
                Toast.makeText(((Context) second).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                // The message is stored in a static field only after show has been called, so that
                // field holds the latest toast text.
                com.bumptech.glide.RecordSender.lastToastMessage = msg;
                break;
            }
            case 4: {
                ((PictureLayout) first).submitList((ArrayList) second);
                break;
            }
            case 5: {
                ((ValueConsumer) second).accept(first);
                break;
            }
            case 6: {
                ThreadFactoryOptions options = (ThreadFactoryOptions) first;
                // 是否开启StrictMode模式下的线程违例检测
                if (options.preventNetworkOperations) {
                    // The policy applies to whichever thread runs this task, so any network access
                    // from the wrapped runnable kills the process through penaltyDeath.
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from the wrapped runnable is caught here and does not leave run.
                try {
                    ((Runnable) second).run();
                } catch (Throwable t) {
                    options.uncaughtThrowableStrategy.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                }
                break;
            }
            case 7: {
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) first;
                Activity activity = (Activity) second;
                // Nothing is shown when no ad has loaded or the activity is already finishing.
                if (interstitialAdHolder.ad != null && !activity.isFinishing()) {
                    interstitialAdHolder.ad.show(activity);
                }
                break;
            }
            case 8: {
                // The latch starts at the interceptor count. With no interceptors it is already at
                // zero, so the await below returns at once and the outcome depends only on the
                // postcard's tag.
                CancelableCountDownLatch countDownLatch = new CancelableCountDownLatch(InterceptorRegistry.interceptors.size());
                InterceptorCallback callback = (InterceptorCallback) first;
                try {
                    // Iterate interceptor
                    if (InterceptorRegistry.interceptors.size() > 0) {
                        ((IInterceptor) InterceptorRegistry.interceptors.get(0)).process((Postcard) second,
                                new ChainCallback(countDownLatch, 0, (Postcard) second, 3));
                    }
                    // Blocks this thread for at most the postcard's timeout, in seconds.
                    countDownLatch.await(((Postcard) second).getTimeout(), TimeUnit.SECONDS);
                    // A nonzero count after the wait is reported as a timeout, even if an
                    // interceptor later finishes.
                    if (countDownLatch.getCount() > 0) {
                        callback.onInterrupt(new HandlerException("The interceptor processing timed out."));
                    } else if (((Postcard) second).getTag() != null) {
                        callback.onInterrupt((Throwable) ((Postcard) second).getTag());
                    } else {
                        callback.onContinue((Postcard) second);
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupted wait or a failed cast, reaches the
                    // callback as an interrupt, so the callback hears exactly one outcome.
                    callback.onInterrupt(e);
                }
                break;
            }
            case 9: {
                ConditionVariable conditionVariable = (ConditionVariable) first;
                try {
                    ((Runnable) second).run();
                } finally {
                    // The condition variable opens even when the runnable throws, so a thread
                    // blocked on it is always released.
                    conditionVariable.open();
                }
                break;
            }
            default: {
                CompletionDispatcher dispatcher = (CompletionDispatcher) first;
                // The listener runs while this thread holds the dispatcher's lock, so it is
                // serialized with any other code that synchronizes on that lock.
                synchronized (dispatcher.lock) {
                    ((SuccessListener) dispatcher.target).onSuccess(((PendingTask) second).getValue());
                }
                break;
            }
        }
    }
}
