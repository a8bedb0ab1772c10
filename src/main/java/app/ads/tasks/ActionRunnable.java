/*
 * Runs one of several unrelated actions chosen by taskType, casting the untyped target and arg to
 * whatever that case needs: attaching or showing an interstitial, storing a config value, dropping
 * a media connection, setting soft-input mode, running a verification loop, applying a typeface,
 * completing a connect task, binding a container ad, reporting a session error, or forwarding a
 * task failure. Each instance does all its work in one run() call, and the two constructors differ
 * only in argument order.
 */
package app.ads.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import androidx.media.MediaBrowserServiceCompat;

import app.client.ClientHost;
import app.compat.AppHelper;
import app.compat.AppUtils;
import app.compat.CompatUtils;
import app.config.ConfigHolder;
import app.connect.ConnectException;
import app.connect.ConnectTask;
import app.connect.ListenerGroup;
import app.connect.Member;
import app.files.FileUtils;
import app.listeners.MultiTypeConfig;
import binder.ServiceBinderHolder;
import multi.MultiConfig;
import app.settings.Settings;
import app.tasks.Callback;
import app.tasks.Session;

import color.cam16.Cam16Holder;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import tasks.FailureListener;
import tasks2.CompletionDispatcher;
import tasks2.PendingTask;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the switch branch; target and arg must match the types that branch casts to, or
     * run() throws ClassCastException.
     */
    public final int taskType;
    public final Object target;
    public final Object arg;

    public ActionRunnable(Object target, int taskType, Object arg) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Attaches the interstitial to the context in arg, then records the run under this
                // class's name for that context.
                InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
{
    Context t = (Context) this.arg;
    holder.attach(t);
    ThreadUtil.markExecuted(t, ActionRunnable.class.getName());
}
                break;
            case 1:
                ((ConfigHolder) this.arg).value = this.target;
                break;
            case 2:
                IBinder binder = ((androidx.media.ClientCallbacks) this.arg).messenger.getBinder();
                // The service's connections are package-private; MediaConnections drops this one.
                androidx.media.MediaConnections.remove((MediaBrowserServiceCompat) ((ServiceBinderHolder) this.target).service, binder);
                break;
            case 3:
                try {
                    // target carries the soft-input mode as an Integer; a missing window or any
                    // exception (such as a failed cast) leaves the window unchanged.
                    Window window = ((Activity) this.arg).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.target).intValue());
                    }
                } catch (Exception ignored) {
                }

                break;
            case 4:
                // A non-empty target string is verified first, and a failed check ends the task
                // before the loop; an empty or null target skips straight to the loop.
                if (!TextUtils.isEmpty((String) this.target)) {
                    if (!AppUtils.verifyAndClear((Context) this.arg, (String) this.target)) {
                        return;
                    }
                }
                // Runs at most four passes; each takes the first value of the loaded record's
                // payload and verifies it, stopping early when the payload is empty, the context
                // is null, or verification fails. For example, if three values verify and the
                // fourth pass finds an empty payload, three verifications run.
                for (int i2 = 0; i2 < 4; i2++) {
                    String value = null;
                    Context context = (Context) this.arg;
                    // The record is read under the CompatUtils class lock, which is released
                    // before verifyAndClear is called.
                    synchronized (CompatUtils.class) {
                        if (context != null) {
                            androidx.appcompat.widget.MultiCallback fs = CompatUtils.loadRecord(context);
                            if (!((LinkedHashMap) fs.payload).isEmpty()) {
                                try {
                                    value = (String) ((Map.Entry) ((LinkedHashMap) fs.payload).entrySet().iterator().next()).getValue();
                                } catch (Throwable th) {
                                    com.bumptech.glide.ViewLookup.logIgnored(th);
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(value)) {
                        break;
                    } else if (!AppUtils.verifyAndClear((Context) this.arg, value)) {
                        break;
                    }
                }
                break;
            case 5:
                Cam16Holder viewHolder = (Cam16Holder) ((MultiTypeConfig) this.arg).holder;
                if (viewHolder != null) {
                    viewHolder.applyTypeface((Typeface) this.target);
                }
                break;
            case 6:
                ClientHost host = (ClientHost) this.arg;
                // Binding happens before either lock is taken; the host lock is then taken before
                // the task's monitor.
                host.initializer.bindOnce();
                synchronized (host.lock) {
                    synchronized (((ConnectTask) this.target)) {
                        ListenerGroup group = ((ConnectTask) this.target).listenerGroup;
                        ClientHost client = (ClientHost) this.arg;
                        // Membership is tested by building a fresh Member from the host and the
                        // default settings, so contains() depends on Member's equality.
                        Member member = new Member(client, Settings.DEFAULT);
                        if (((ArrayList) group.members).contains(member)) {
                            ((ConnectTask) this.target).session.start();
                            ConnectTask task = (ConnectTask) this.target;
                            ClientHost receiver = (ClientHost) this.arg;
                            try {
                                receiver.onReady(task.session, task.source, task.flag);
                            } catch (Throwable th) {
                                // Any failure from onReady is rethrown wrapped, which skips both
                                // attach and finish.
                                throw new ConnectException(th);
                            }
                            ((ConnectTask) this.target).attach((ClientHost) this.arg);
                        }
                        ((ConnectTask) this.target).finish();
                    }
                }
                break;
            case 7:
                InterstitialAdHolder wrapper = (InterstitialAdHolder) this.target;
                {
                    Activity context = (Activity) this.arg;
                    // Shows the ad only if it has been created; otherwise nothing happens.
                    UnifiedInterstitialAD interstitialAD = wrapper.ad;
                    if (interstitialAD != null) {
                        interstitialAD.showFullScreenAD(context);
                    }
                }
                break;
            case 8:
                ContainerAdHolder holder2 = (ContainerAdHolder) this.target;
                ViewGroup passedView = (ViewGroup) this.arg;
                // Nothing is bound when the holder has no ad or no container is passed.
                if (holder2.ad != null) {
                    if (passedView != null) {
                        // Clears any previous content so the ad binds into an empty container.
                        passedView.removeAllViews();

                        Context activity = passedView.getContext();
                        boolean shouldTempAdd = false;
                        ViewGroup ct = null;
                        if (activity instanceof Activity) {
                            Activity act = (Activity) activity;
                            ct = act.findViewById(android.R.id.content);
                            // A detached container is briefly added invisibly to the content view while binding
                            if (passedView.getParent() == null) {
                                shouldTempAdd = true;
                                if (ct != null) {
                                    passedView.setAlpha(0f);
                                    ct.addView(passedView);
                                }
                            }
                        }

                        holder2.bindContainer(passedView);



                        // Undoes the temporary add and restores full opacity after binding.
                        if (shouldTempAdd) {
                            if (ct != null) {
                                ct.removeView(passedView);
                                passedView.setAlpha(1f);
                            }
                        }
                    }
                }
                break;
            case 9:
                Session session = (Session) this.target;
                // Only an existing, unhandled entry is logged; the callback fires only when
                // MultiConfig is enabled, and the entry is marked reported first.
                if (session.entry != null && !session.entry.handled) {

                    AppHelper.logWithTag(session.entry, "biz", "ErrActNotCreated", "");
                    if (MultiConfig.getInstance().enabled) {
                        session.entry.reported = true;
                        ((Callback) this.arg).onResult(FileUtils.getTag());
                    }
                }
                break;
            default:
                CompletionDispatcher taskHoder = (CompletionDispatcher) this.target;
                {
                    // The failure is delivered while holding the dispatcher's lock, so it cannot
                    // interleave with other code that takes that lock.
                    synchronized (taskHoder.lock) {
                        ((FailureListener) taskHoder.target).onFailure(((PendingTask) this.arg).getException());
                    }
                }
                break;
        }
    }

    /**
     * Same fields as the first constructor with arg first; the boolean is never read.
     */
    public ActionRunnable(Object arg, Object target, int taskType, boolean unused) {
        this.taskType = taskType;
        this.arg = arg;
        this.target = target;
    }
}
