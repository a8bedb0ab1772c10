/*
 * Static helpers that animate one property of a View (translationY, rotation, scaleY or scaleX)
 * from a start value to an end value over the given number of milliseconds. Each call builds its
 * own ObjectAnimator and starts it at once, so nothing is shared between calls. Only translateY
 * reports back to the caller, through OnMyAnimatorListener; rotateStart logs and requests a layout
 * when its rotation ends.
 */
package com.drarania.common.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.drarania.common.utils_common.NLog;

public class ObjectAnimatorUtils {
    /**
     * @param interval     //动画的时间
     */
    public static void translateY(final View v, float startPosition, float endPosition, final int interval, OnMyAnimatorListener listener) {
        // The listener must be non-null, because both adapter callbacks call it directly.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", startPosition,endPosition);
        animator.setDuration(interval);
        // The listener is attached before start(), so the start callback is delivered as well as
        // the end callback.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                listener.onAnimatorStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                listener.onAnimatorEnd();
            }
        });
        animator.start();
    }

    /**
     * Callbacks that translateY runs when its animator starts and when it ends.
     */
    public interface OnMyAnimatorListener{
        void onAnimatorStart();
        void onAnimatorEnd();
    }

    /*
     * @param view
     * @param startPosition   开始的旋转角度
     * @param endPosition     结束的旋转角度
     * @param interval        动画的时间
     */
    public static void rotateStart(final View view, float startPosition, float endPosition, final int interval) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", startPosition,endPosition);
        animator.setDuration(interval);
        animator.start();
        // Only the end callback is used here, and it fires once the rotation finishes.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                NLog.d("==>translateY", "onAnimationEnd");
                super.onAnimationEnd(animation);
                // Asks for a new layout pass once the rotation has reached its end angle.
                view.requestLayout();
            }
        });
    }

    /**
     * @param endPosition     缩放时的比例
     * @param interval        动画的时间
     */
    public static void stretchVertical(final View v, float startPosition, float endPosition, final int interval) {
        // A scale of 1 is the natural size, so going from 1 to 0.5 halves the height around the
        // view's pivot, which is the centre by default.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleY", startPosition, endPosition);
        animator.setDuration(interval);
        animator.start();
    }

    /**
     * @param endPosition     缩放时的比例
     * @param interval        动画的时间
     */
    public static void stretchHorizontal(final View v, float startPosition, float endPosition, final int interval) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleX", startPosition, endPosition);
        animator.setDuration(interval);
        animator.start();
    }
}
