/*
 * Bridges the platform accessibility node provider to HolderAdapter. Each overridden request is
 * forwarded to the same-named method on compat. Any NodeInfo that comes back is unwrapped to the
 * platform node inside it.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.core2.HolderAdapter;

/** Platform node provider that hands each request to the holder's compat provider methods. */
public class NodeProviderApi19 extends AccessibilityNodeProvider {
    public final HolderAdapter compat;

    public NodeProviderApi19(HolderAdapter compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createAccessibilityNodeInfo(virtualViewId);
        // A null from compat means there is no node for that id, so null is passed on rather than
        // dereferenced.
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
