/*
 * Forwards a click to onNoDoubleClick only when more than the interval has passed since the last
 * forwarded click. The interval is 600 ms unless the constructor sets it. Each listener instance
 * keeps its own last-click time, so separate views throttle independently.
 */
package com.drarania.common.listener;

import android.view.View;

/**
 *防止快速点击,进入两次页面
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    /**
     * 记录上次点击的时间
     */
    private long mLastClickTime = 0;
    /**
     * 设置的点击间隔
     */
    private int mThrottleFirstTime = 600;

    public OnNoDoubleClickListener() {
    }

    /**
     * 指定点击间隔（毫秒）
     */
    public OnNoDoubleClickListener(int mThrottleFirstTime) {
        this.mThrottleFirstTime = mThrottleFirstTime;
    }
    /**
     * 点击时触发的方法
     */
    public abstract void onNoDoubleClick(View view);
    /**
     * 重写onclick方法
     */
    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict. With 600 ms, a click exactly 600 ms after the last accepted
        // one is dropped and one at 601 ms passes. Dropped clicks leave mLastClickTime unchanged,
        // so rapid tapping cannot extend the window.
        if (currentTimeMillis - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = currentTimeMillis;
            onNoDoubleClick(view);
        }
    }
}
