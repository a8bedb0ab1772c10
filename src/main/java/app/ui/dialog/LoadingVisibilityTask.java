/*
 * Runnable that changes a loading indicator's visibility when run: type 0 hides it with GONE so it
 * takes no layout space, and any other type makes it visible.
 */
package app.ui.dialog;

import android.view.View;

import com.renrebex.metal.ui.view.AVLoadingIndicatorView;

public final class LoadingVisibilityTask implements Runnable {

    public final int type;
    public final AVLoadingIndicatorView view;

    public LoadingVisibilityTask(AVLoadingIndicatorView view, int type) {
        this.type = type;
        this.view = view;
    }

    public final void run() {
        switch (type) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            default:
                System.currentTimeMillis();

                view.setVisibility(View.VISIBLE);
                break;
        }
    }
}
