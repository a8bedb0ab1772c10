package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import app.core.GenericHolder;

/** kind 2: ends the fade-out of an action mode bar: hides it and closes its popup. */
public final class y_2 implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        k0_2 delegate = (k0_2) ((GenericHolder) target).target;
        delegate.v.setVisibility(View.GONE);
        if (delegate.w != null) {
            delegate.w.dismiss();
        } else if (delegate.v.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.v.getParent());
        }
        if (delegate.y != null) {
            delegate.y.setListener(null);
        }
        delegate.y = null;
        if (delegate.A != null) {
            ViewCompat.requestApplyInsets(delegate.A);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
