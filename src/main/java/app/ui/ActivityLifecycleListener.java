/*
 * Lifecycle callbacks registered with the Application. They log through NLog under one tag when an
 * activity is created and when it is destroyed, using the activity's simple class name. The
 * remaining callbacks do nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.drarania.common.utils_common.NLog;

/** The app's activity lifecycle callbacks: they log each screen's creation and end. */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The simple name drops the package, so activities with the same class name in different
        // packages log alike.
        NLog.d("==>Lifecycle", "created " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
        NLog.d("==>Lifecycle", "destroyed " + activity.getClass().getSimpleName());
    }
}
