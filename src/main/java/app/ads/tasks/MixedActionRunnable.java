/*
 * Runs one of several unrelated UI and service actions, picked by the kind code set in the
 * constructor and using three untyped slots whose meaning depends on that kind. Kind 1 and kind 2
 * come from the dedicated constructors; the generic constructor takes any code, where 0 attaches
 * an ad loader host and every other value besides 1 and 2 shows a warning dialog. Each branch
 * casts the slots back to the types its constructor stored, so a mismatched kind throws
 * ClassCastException.
 */
package app.ads.tasks;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;

import androidx.media.MediaBrowserServiceCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.core.GenericHolder;
import dialog.BackKeyListener;
import dialog.WarningClickListener;
import binder.ServiceBinderHolder;
import ui.AnimViewHelper;
import ui.ViewRenderParams;

public final class MixedActionRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * The string and bundle arguments are not kept; only the binder holder, callbacks and result
     * receiver are stored.
     */
    public MixedActionRunnable(final ServiceBinderHolder indexedListener, final androidx.media.ClientCallbacks serviceConnectionHolder, final String s, final Bundle bundle, final ResultReceiver resultReceiver) {
        super();
        kind = 1;
        third = indexedListener;
        first = serviceConnectionHolder;
        second = resultReceiver;
    }
    
    public MixedActionRunnable(final View view, final ViewRenderParams viewRenderParams, final GenericHolder genericHolder, final ValueAnimator valueAnimator) {
        super();
        kind = 2;
        first = view;
        second = genericHolder;
        third = valueAnimator;
    }
    
    public MixedActionRunnable(final Object target, final Context context, final Object argument, final int n) {
        super();
        kind = n;
        third = target;
        first = context;
        second = argument;
    }
    
    @Override
    public final void run() {
        
        switch (kind) {
            case 0:{
                
                final GdtAdLoaderHost gdtAdLoaderHost = (GdtAdLoaderHost)third;
                final Context context = (Context)first;
                // Attaches the host with the context and slot values before posting under this
                // class's name.
                gdtAdLoaderHost.attach(context, (MediationAdSlotValueSet)second);
                ThreadUtil.post(context, MixedActionRunnable.class.getName());
               return;
            }
            case 1:{
                
                // The receiver gets result code -1 with no data only when MediaConnections.has
                // accepts the service and the callbacks' binder; otherwise nothing is sent.
                if (androidx.media.MediaConnections.has((MediaBrowserServiceCompat)((ServiceBinderHolder)third).service, ((androidx.media.ClientCallbacks)first).messenger.getBinder())) {
                    ((ResultReceiver)second).send(-1, null);
                } 
                return;
            }
            case 2:{
                

                final GenericHolder genericHolder = (GenericHolder)second;
                AnimViewHelper.apply((View)first, genericHolder);
                ((ValueAnimator)third).start();
                return;
            }
            default:{
                
                
                final WarningClickListener warningClickListener = new WarningClickListener(this);

                // Builds a dialog with a title, a message and a single negative button on the
                // activity stored in the first slot; it cannot be dismissed by touching outside,
                // and key events go to BackKeyListener.
                final AlertDialog.Builder setTitle = new AlertDialog.Builder((Context)(H5PayActivity)first);
                TextUtils.isEmpty(null);
                if (!TextUtils.isEmpty("确定")) {
                    setTitle.setNegativeButton("确定", warningClickListener);
                }
                setTitle.setTitle("安全警告");
                setTitle.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                final AlertDialog create = setTitle.create();
                create.setCanceledOnTouchOutside(false);
                create.setOnKeyListener(new BackKeyListener());
                // Any error from show is caught, so run returns normally.
                try {
                    create.show();
                }
                catch (Throwable t) {
                    final StringWriter out = new StringWriter();
                    t.printStackTrace(new PrintWriter(out));
                    out.toString();
                }
                
                return;
            }
        }
        
    }
    
}
