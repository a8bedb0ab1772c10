/*
 * Animator end callback for a MagicalView, with behaviour chosen by the type given at
 * construction. Type 0 calls g() on the view. Any other type, when the view has a listener set,
 * closes the selector fragment that the listener's SelectorHost holds.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

import app.picker.SelectorFragment;
import app.picker.SelectorHost;

public final class MagicalAnimEndListener extends AnimatorListenerAdapter {
    public final int type;
    public final MagicalView view;

    public MagicalAnimEndListener(MagicalView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MagicalView view = this.view;
        switch (type) {
            case 0: {
                view.g();
                return;
            }
            default: {
                MagicalViewListener listener = view.w;
                if (listener != null) {
                    // Assumes the listener is a SelectorHost; any other implementation makes this
                    // cast throw.
                    SelectorFragment fragment = ((SelectorHost) listener).fragment;
                    // Popping back is attempted only for an embedded fragment inside one of the
                    // two selector host activities that can still pop; every other case exits the
                    // selector.
                    if (fragment.embedded && (fragment.getActivity() instanceof PictureSelectorSupporterActivity
                            || fragment.getActivity() instanceof PictureSelectorTransparentActivity) && fragment.canPopBack()) {
                        fragment.popBack();
                    } else {
                        fragment.exitSelector();
                    }
                }
                return;
            }
        }
    }
}
