/*
 * Counts down a fixed total by having the Handler send itself an empty message every
 * intervalMillis. It reports the time left through onTick and ends with onFinish. start() also
 * posts an immediate tick with the full remaining time. pause() drops pending messages but keeps
 * elapsedMillis, so resume() carries on from there.
 */
package com.bririvan.sdk.util;

import android.os.Handler;
import android.os.Message;

public abstract class CountdownTimer extends Handler {

    public long totalMillis;
    public long elapsedMillis;

    public boolean running;
    public long intervalMillis = 1000;
    public CountdownTimer(long totalMillis) {
        this.totalMillis = totalMillis;
        this.elapsedMillis = 0;
        this.running = false;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    @Override
    public void handleMessage(Message msg) {
        // Elapsed time grows by whole intervals, not by measured time. With a total of 3000 and an
        // interval of 1000, start ticks 3000, the next two messages tick 2000 and 1000, and the
        // third reaches 3000 and calls onFinish.
        elapsedMillis += intervalMillis;
        if (elapsedMillis >= totalMillis) {
            onFinish();
            // stop() clears any queued message; only the constructor sets elapsedMillis to 0.
            stop();
        } else {
            onTick(totalMillis - elapsedMillis);
            sendEmptyMessageDelayed(0, intervalMillis);
        }
    }

    public void pause() {
        if (running) {
            removeCallbacksAndMessages(null);
            running = false;
            SdkLog.logDebug("定时器已暂停");
        }
    }

    public void resume() {
        if (!running) {
            // Unlike start(), resume() posts no immediate tick.
            sendEmptyMessageDelayed(0, intervalMillis);
            running = true;
            SdkLog.logDebug("定时器已恢复");
        }
    }

    public void start() {
        if (!running) {
            sendEmptyMessageDelayed(0, intervalMillis);
            post(() -> dispatchTick(CountdownTimer.this));
            running = true;
            SdkLog.logDebug("定时器已开始");
        }
    }

    public void stop() {
        if (running) {
            removeCallbacksAndMessages(null);
            running = false;
            SdkLog.logDebug("定时器已停止");
        }
    }

    public static void dispatchTick(CountdownTimer timer) {
        timer.dispatchRemaining();
    }

    private void dispatchRemaining() {
        long remaining = totalMillis - elapsedMillis;
        onTick(remaining);
    }
}
