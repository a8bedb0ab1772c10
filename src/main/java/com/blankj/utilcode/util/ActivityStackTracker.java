/*
 * Keeps the app's live activities in one shared list, newest first, through the lifecycle
 * callbacks of the single instance. Creation and resume move an activity to the head, and
 * destruction removes it. Start, pause, stop and state saving leave the list unchanged.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/** Activity lifecycle callbacks that keep the app's activities, the newest first. */
public final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStackTracker instance = new ActivityStackTracker();
    /**
     * Each activity appears at most once, because moveToFront always removes before adding.
     */
    public final LinkedList<Activity> activities = new LinkedList<>();

    /** The process's ActivityThread, or null when it cannot be reached. */
    public static Object currentActivityThread() {
        try {
            // Reaches the hidden class by reflection, so any lookup or invocation failure comes
            // back as null rather than an exception.
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Remove-then-add moves an existing entry instead of duplicating it: with [B, A], resuming A
     * gives [A, B].
     */
    private void moveToFront(Activity activity) {
        activities.remove(activity);
        activities.addFirst(activity);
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
        // A destroyed activity leaves the list, so it is not held after its lifecycle ends.
        activities.remove(activity);
    }
}
