/*
 * Animator update callback for a MagicalView, switching on the type given at construction. Type 0
 * passes the animated value and eight of the view's fields to the view's i(). Any other type
 * treats the animated value as an alpha: it stores it on the view, applies it to q, and sets it on
 * the host fragment's animated views.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.TitleBar;

import app.picker.SelectorHost;

import java.util.ArrayList;

public final class MagicalAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final MagicalView view;

    public MagicalAnimUpdateListener(MagicalView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0: {
                // The animator must produce Float values; anything else fails this cast.
                float percent = (float) animation.getAnimatedValue();
                MagicalView mv = view;
                mv.i(false, percent, mv.c, mv.i, mv.b, mv.l, mv.e, mv.j, mv.d, mv.k);
                return;
            }
            default: {
                MagicalView mv = view;
                mv.o = true;
                float alpha = mv.a = (float) animation.getAnimatedValue();
                mv.q.setAlpha(alpha);
                MagicalViewListener listener = mv.w;
                if (listener != null) {
                    float current = mv.a;
                    SelectorHost host = (SelectorHost) listener;
                    // fade every animated view except the title bar
                    int i = 0;
                    while (true) {
                        // The list is re-read on every pass, so its current size bounds the loop.
                        ArrayList list = host.fragment.animViews;
                        if (i >= list.size()) {
                            return;
                        }
                        if (!(list.get(i) instanceof TitleBar)) {
                            ((View) list.get(i)).setAlpha(current);
                        }
                        i++;
                    }
                }
                // Reached only when no listener is set; otherwise the loop itself returns.
                return;
            }
        }
    }
}
