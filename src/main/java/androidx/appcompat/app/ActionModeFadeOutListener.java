/*
 * Animator listener whose end step tears down an action mode bar. The bar lives in an
 * ActionModeWindowState reached through a GenericHolder. Start and cancel do nothing.
 */
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.core.GenericHolder;

/** kind 2: ends the fade-out of an action mode bar: hides it and closes its popup. */
public final class ActionModeFadeOutListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object target;

    public ActionModeFadeOutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // target must be a GenericHolder whose own target is the window state, or the casts throw.
        ActionModeWindowState delegate = (ActionModeWindowState) ((GenericHolder) target).target;
        delegate.actionModeView.setVisibility(View.GONE);
        // A bar shown in a popup is dismissed; otherwise the bar sits in the view tree, so its
        // parent re-requests insets after it is hidden.
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        // Detaches this listener and clears fadeAnim so the state no longer refers to the finished
        // fade.
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.setListener(null);
        }
        delegate.fadeAnim = null;
        if (delegate.decorContent != null) {
            ViewCompat.requestApplyInsets(delegate.decorContent);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
