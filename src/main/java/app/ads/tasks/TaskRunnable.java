/*
 * Runs one of four jobs chosen by taskType: loading a native ad, scanning a dex file for route
 * classes, calling a Callable and posting its result to a handler, or stepping an app bar fling.
 * The fields are public and mutable because the no-argument constructor creates a Callable job
 * with nothing set.
 */
package app.ads.tasks;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import callback.ValueConsumer;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {

    public Object arg;
    public Object target;
    public Object value;
    public final int taskType;

    /**
     * Sets up the Callable job with no fields; arg, value and target must be assigned before run()
     * or the casts fail.
     */
    public TaskRunnable() {
        this.taskType = 2;
    }

    public TaskRunnable(Object target, Object arg, Object value, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public final void run() {
        Object result = null;
        switch (taskType) {
            case 0:
                NativeAdLoader loader = (NativeAdLoader) this.target;
                // Loads using the context in value and the slot values in arg, then records the
                // run under this class's name.
                loader.load((Context) this.value, (MediationAdSlotValueSet) this.arg);
                {

                    {
                        ThreadUtil.markExecuted((Context) this.value, TaskRunnable.class.getName());
                    }
                }
                break;
            case 1:
                // Collects the generated route class names found in the dex file
                String path = (String) this.arg;
                HashSet<String> hs = (HashSet<String>) this.value;
                CountDownLatch latch = (CountDownLatch) this.target;
                DexFile df = null;
                try {
                    // A .zip path is opened with loadDex, which writes its optimized output beside
                    // the archive under a .tmp suffix; other paths are opened directly.
                    if (path.endsWith(".zip")) {
                        df = DexFile.loadDex(path, path + ".tmp", 0);
                    } else {
                        df = new DexFile(path);
                    }
                    Enumeration<String> dexEntries = df.entries();
                    while (dexEntries.hasMoreElements()) {
                        String className = dexEntries.nextElement();
                        if (className.startsWith("com.alibaba.android.arouter.routes")) {
                            hs.add(className);
                        }
                    }
                } catch (Throwable t) {

                } finally {
                    if (df != null) {
                        try {
                            df.close();
                        } catch (Throwable e) {

                        }
                    }
                }
                // Counted down after the try block, so a waiting thread is released even if the
                // scan failed.
                latch.countDown();
                break;
            case 2:
                try {
                    // If the Callable throws, null is delivered instead, so the consumer is always
                    // called once.
                    result = ((Callable) this.arg).call();
                } catch (Exception ignored) {
                }
                DispatchTask runnable = new DispatchTask((ValueConsumer) this.value, result, 5, false);
                ((Handler) this.target).post(runnable);
                break;
            default:
                // Material's fling frame: HeaderBehavior's scroller is package-private, FlingStep
                // runs it from that package.
                com.google.android.material.appbar.FlingStep.run(this.target, (CoordinatorLayout) this.arg, (View) this.value, this);
                break;
        }
    }

    /**
     * Builds the dex-scan job: matching names go into the set, and the latch is counted down when
     * the scan ends.
     */
    public TaskRunnable(String string, HashSet<String> hashSet, CountDownLatch countDownLatch) {
        this.taskType = 1;
        this.arg = string;
        this.value = hashSet;
        this.target = countDownLatch;
    }
}
