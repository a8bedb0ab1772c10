package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/** Activity lifecycle callbacks that keep the app's activities, the newest first. */
public final class q_2 implements Application.ActivityLifecycleCallbacks {
    public static final q_2 g = new q_2();
    public final LinkedList<Activity> a = new LinkedList<>();

    /** The process's ActivityThread, or null when it cannot be reached. */
    public static Object c() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private void moveToFront(Activity activity) {
        a.remove(activity);
        a.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToFront(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToFront(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        a.remove(activity);
    }
}
