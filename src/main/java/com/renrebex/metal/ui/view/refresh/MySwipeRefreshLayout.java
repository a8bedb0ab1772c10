/*
 * Pull-to-refresh container that cycles five fixed spinner colors. It declines to intercept touch
 * moves that drift far enough sideways, so children keep horizontal gestures.
 */
package com.renrebex.metal.ui.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{

    public int touchSlop;
    public float downX;

    public MySwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        // The system touch slop, already scaled for screen density, must be set before any move is
        // examined.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeColors(
                Color.parseColor("#FF4D6D"),
                Color.parseColor("#0D4DED"),
                Color.parseColor("#FCAE08"),
                Color.parseColor("#FF34BA"),
                Color.parseColor("#21CA00"));
    }
    //父类的拦截事件会表示水平移动，需要重写父容器的拦截方法
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel since the last ACTION_DOWN is checked. With touchSlop at
                // 24, an 85 px sideways move exceeds 84 and returns false; vertical travel is
                // never checked here.
                float diff = Math.abs(ev.getX() - downX);
                if (diff > touchSlop + 60) { // 如果水平移动距离超过touchSlop + 60，则不拦截
                    return false;
                }
                break;
        }
        // Every other case, including small moves, falls back to SwipeRefreshLayout's own pull
        // detection.
        return super.onInterceptTouchEvent(ev);
    }
}
