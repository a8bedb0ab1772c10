/*
 * Permission requests start here: init wraps the activity, and permissions passes it with the
 * requested names to a new PermissionRequest.
 */
package app.compat;

import androidx.fragment.app.FragmentActivity;

import permission.PermissionRequest;

/** Starts a runtime permission request for an activity. */
public final class PermissionRequests {
    public final FragmentActivity activity;

    /**
     * Private, so instances come only from init.
     */
    private PermissionRequests(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequests init(FragmentActivity activity) {
        return new PermissionRequests(activity);
    }

    public PermissionRequest permissions(String... permissions) {
        return new PermissionRequest(activity, permissions);
    }
}
