/*
 * Callers set the public fields, then call start, which fills in the gaps and calls request to
 * build a PermissionX request. start copies listener into whichever PermissionX callback is unset
 * and turns the background and textColor resources into tint colours. request then applies only
 * the fields that are set or have the right callback type. The chosen result callback is kept so
 * that handleGranted and handleDenied can report through it directly.
 */
package permission;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime permission request, made through PermissionX. Callbacks are PermissionX callbacks;
 * the colours tint its explain dialog (lightColor/darkColor as colours, background/textColor as
 * colour resources).
 */
public class PermissionRequest {
    public final FragmentActivity activity;
    public final List<String> permissions;
    public boolean explainBeforeRequest;
    public Object explainReasonCallback;
    public Object forwardToSettingsCallback;
    public int lightColor;
    public int darkColor;
    /** Explains and forwards to settings when the two callbacks above are not set. */
    public Object listener;
    public int background;
    public int textColor;
    public RequestCallback resultCallback;

    public PermissionRequest(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = Arrays.asList(permissions);
    }

    public void request(Object callback) {
        // Anything that is not a RequestCallback, including null, is replaced by a no-op, so
        // PermissionX always receives a callback.
        resultCallback = callback instanceof RequestCallback ? (RequestCallback) callback
                : (allGranted, granted, denied) -> { };
        PermissionBuilder builder = PermissionX.init(activity).permissions(permissions);
        if (explainBeforeRequest) {
            builder.explainReasonBeforeRequest();
        }
        // These instanceof checks skip null and objects of other types, so a listener that
        // implements only one interface enables only that callback.
        if (explainReasonCallback instanceof ExplainReasonCallback) {
            builder.onExplainRequestReason((ExplainReasonCallback) explainReasonCallback);
        }
        if (forwardToSettingsCallback instanceof ForwardToSettingsCallback) {
            builder.onForwardToSettings((ForwardToSettingsCallback) forwardToSettingsCallback);
        }
        // The tint is applied when either colour is nonzero; when both are zero it is left unset.
        if (lightColor != 0 || darkColor != 0) {
            builder.setDialogTintColor(lightColor, darkColor);
        }
        builder.request(resultCallback);
    }

    public void start(Object callback) {
        if (explainReasonCallback == null) {
            explainReasonCallback = listener;
        }
        if (forwardToSettingsCallback == null) {
            forwardToSettingsCallback = listener;
        }
        // Both resources are needed; with only one set, lightColor and darkColor keep whatever
        // values they already had.
        if (background != 0 && textColor != 0) {
            lightColor = ContextCompat.getColor(activity, background);
            darkColor = ContextCompat.getColor(activity, textColor);
        }
        request(callback);
    }

    /** All permissions were granted. */
    public void handleGranted() {
        if (resultCallback != null) {
            // The callback gets fresh lists, so changing them leaves permissions untouched;
            // permissions itself is fixed in size by Arrays.asList.
            resultCallback.onResult(true, new ArrayList<>(permissions), new ArrayList<>());
        }
    }

    /** The given permissions were denied; the others count as granted. */
    public void handleDenied(String[] denied) {
        List<String> deniedList = Arrays.asList(denied);
        List<String> granted = new ArrayList<>(permissions);
        // For example, permissions [CAMERA, MIC] with denied [MIC] reports granted [CAMERA] and
        // denied [MIC]; denied names that were never requested still appear in the denied list.
        granted.removeAll(deniedList);
        if (resultCallback != null) {
            resultCallback.onResult(false, granted, new ArrayList<>(deniedList));
        }
    }
}
