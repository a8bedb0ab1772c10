/*
 * RecyclerView that detects a leftward swipe when the finger lifts and keeps that ACTION_UP from
 * RecyclerView's own handling. onTouchEvent records the down position; on release it compares
 * horizontal with vertical travel and checks the 30 dp threshold, then resets the stored
 * coordinates to 0. During construction it also finds the hosting Activity through ContextWrapper
 * layers and records the window decor view and its position on screen.
 */
package com.renrebex.metal.ui.view.refresh;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.LeftSwipeListener;

import java.util.HashMap;

public class SwipeRecyclerView extends RecyclerView {

    public SwipeRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * 30 dp converted to pixels and truncated to an int, for example 90 at density 3. As a field
     * initializer it runs after super() but before init().
     */
    public final float swipeThreshold = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics());
    public float downX;
    public float downY;


    // The listener is not kept; left swipes only swallow the touch event.
    public void setLeftSwipe(LeftSwipeListener leftSwipe){
    }



    @Override
    public final boolean onTouchEvent(MotionEvent ev) {

        // With no children, touches go straight to RecyclerView and no swipe tracking happens.
        if(getChildCount() == 0){
            return super.onTouchEvent(ev);
        }

        float currentX = ev.getX();
        float currentY = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                // A (0, 0) pair means no start was recorded, so a move that arrives with none
                // takes its own position as the start; a real down at exactly (0, 0) is treated
                // the same way.
                if (downX == 0 && downY == 0) {
                    downX = currentX;
                    downY = currentY;
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean isHorizontalSwipe = false;
                // Example: down at (300, 100) and up at (200, 120) gives |dx| 100 > |dy| 20 and
                // diffX 100, which passes a 90 px threshold. A rightward swipe gives a negative
                // diffX and never qualifies.
                if (Math.abs(currentX - downX) > Math.abs(currentY - downY)) {
                    float diffX = downX - currentX;
                    //左滑事件
                    if (diffX > swipeThreshold) {
                        isHorizontalSwipe = true;
                    }
                }
                // Resetting on every release makes the next gesture start from the unrecorded (0,
                // 0) state.
                downX = 0;
                downY = 0;
                //如果是左滑动,拦截掉点击事件
                if (isHorizontalSwipe) {
                    // Returning false skips super, so RecyclerView never processes this ACTION_UP.
                    return false;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public FrameLayout decorView;
    public final int[] decorViewLocation = new int[2];
    public final void init() {
        // decorView stays null when the context chain contains no Activity, for example with an
        // application context.
        Activity activity = findActivity(getContext());
        if (activity != null) {
            decorView = (FrameLayout) activity.getWindow().getDecorView();
            // The position is captured once during construction and is not refreshed afterwards.
            decorView.getLocationOnScreen(decorViewLocation);
        }
        new HashMap<>();
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity; returns null once it reaches a
     * base context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
