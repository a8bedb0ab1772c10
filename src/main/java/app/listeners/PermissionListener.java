/*
 * Connects a PermissionX storage request and an OK/Cancel dialog to FeedbackActivity. When a
 * reason must be explained, it shows the llPermission panel and asks again. When the user must go
 * to settings, it shows the permission dialog: confirm hides the panel and opens this app's
 * details page in system settings, while cancel only hides it. A fully granted result opens the
 * photo picker.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.renrebex.metal.ui.part_my.FeedbackActivity;

import app.ui.dialog.OkCancelListener;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PermissionListener implements OkCancelListener, ForwardToSettingsCallback, RequestCallback, ExplainReasonCallback {

    /**
     * Read only by onForwardToSettings, where every value leads to the same dialog.
     */
    public final int mode;
    public final FeedbackActivity activity;

    public PermissionListener(FeedbackActivity context, int mode) {
        this.mode = mode;
        this.activity = context;
    }

    @Override
    public void onConfirm() {
        ((LinearLayout) activity.binding.llPermission).setVisibility(View.GONE);
        ((LinearLayout) activity.binding.llPermission).setSelected(false);
        // The application details screen needs a package: URI naming this app.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        ((LinearLayout) activity.binding.llPermission).setVisibility(View.GONE);
        ((LinearLayout) activity.binding.llPermission).setSelected(false);
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        ((LinearLayout) activity.binding.llPermission).setVisibility(View.VISIBLE);
        FeedbackActivity.requestStoragePermission(activity);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        switch (mode) {
            case 1:
                FeedbackActivity.showPermissionDialog(activity);
                return;
            case 2:
                FeedbackActivity.showPermissionDialog(activity);
                return;
            default:
                FeedbackActivity.showPermissionDialog(activity);
                return;
        }

    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // When any permission is denied, nothing happens here.
        if (allGranted) {
            FeedbackActivity.openPhotoPicker(activity);
        }
    }
}
