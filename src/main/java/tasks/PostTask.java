package tasks;

import com.renrebex.metal.ui.part_home.CalcActivity;

/** Posted to a view so it runs after layout; kind 5 records the calculation screen's height. */
public final class PostTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        CalcActivity activity = (CalcActivity) target;
        activity.screenHeight = activity.binding.rootView.getRootView().getHeight();
    }
}
