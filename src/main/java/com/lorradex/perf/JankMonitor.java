/*
 * Measures the gap between consecutive Choreographer frames on the main thread and hands each gap,
 * with a count of missed refresh intervals, to a FrameListener. start and stop only post work to
 * the main looper, so running, lastFrameNanos and the Choreographer registration are all changed
 * on that thread. doFrame registers itself again after every frame while running. The refresh
 * interval is read from the default display once per start and falls back to 16 ms.
 */
package com.lorradex.perf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import com.lorradex.app.AppContextProvider;
import com.lorradex.log.Logger;
import com.lorradex.meta.VersionInfo;
import com.huawei.hms.adapter.a_2;

/**
 * 帧节奏采样器。
 * 统计卡顿相关数据。
 */
@VersionInfo(value = {0, 1, 898, 18})
public final class JankMonitor implements Choreographer.FrameCallback {

    /**
     * 帧回调监听器。
     */
    public interface FrameListener {
        void onFrame(FrameSample frame);
    }

    public final FrameListener listener;
    // Choreographer.getInstance() returns the calling thread's instance, so registration and
    // removal go through this handler to use the main thread's instance.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean running;
    public long lastFrameNanos;
    // Overwritten on every start, so a refresh-rate change during a session is not picked up until
    // the next start.
    public int frameIntervalMs = 16;

    /**
     * 创建帧节奏采样器。
     */
    public JankMonitor(FrameListener listener) {
        this.listener = listener;
    }

    /**
     * 开始采样。
     */
    public void start() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (running) {
                    return;
                }
                running = true;
                // Reset so the first frame after a start only sets the reference time and emits no
                // sample.
                lastFrameNanos = 0L;
                frameIntervalMs = getFrameIntervalMs();
                Choreographer.getInstance().postFrameCallback(JankMonitor.this);
            }
        });
    }

    /**
     * 停止采样。
     */
    public void stop() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                running = false;
                lastFrameNanos = 0L;
                Choreographer.getInstance().removeFrameCallback(JankMonitor.this);
            }
        });
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        try {
            if (lastFrameNanos > 0L) {
                long dur = frameTimeNanos - lastFrameNanos;
                // Non-positive gaps and gaps over 0.5 s are dropped, but the finally block still
                // moves lastFrameNanos forward, so the next frame is measured from this one.
                if (dur > 0L && dur <= 500000000L) {
                    // Example: 50 ms at a 16 ms interval gives 50 / 16 = 3, minus one, so the
                    // stall value is 2 whole missed intervals; any gap under two intervals gives
                    // 0.
                    int durMs = toMillis(dur);
                    // 估算超出目标帧率的卡顿量。
                    int stallMs = Math.max(0, durMs / frameIntervalMs - 1);
                    FrameListener cb = listener;
                    if (cb != null) {
                        cb.onFrame(new FrameSample(durMs, stallMs, System.currentTimeMillis()));
                    }
                }
            }
        } catch (Exception e) {
            // A throwing listener is only logged; the finally block still re-posts, so sampling
            // continues.
            Logger.error("PerfMonitor", "jank frame listener err: " + e.getMessage());
        } finally {
            lastFrameNanos = frameTimeNanos;
            if (running) {
                try {
                    Choreographer.getInstance().postFrameCallback(this);
                } catch (Exception e) {
                    // If re-posting fails, sampling stops until start is called again.
                    running = false;
                    Logger.error("PerfMonitor", "jank frame callback err: " + e.getMessage());
                }
            }
        }
    }

    private static int toMillis(long ns) {
        if (ns <= 0L) {
            return 0;
        }
        // Truncates, e.g. 16,700,000 ns becomes 16 ms.
        long ms = ns / 1000000L;
        if (ms > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) ms;
    }

    /**
     * 读取当前刷新间隔。
     */
    public static int getFrameIntervalMs() {
        return queryFrameIntervalMs();
    }

    private static int queryFrameIntervalMs() {
        try {
            Context ctx = AppContextProvider.getContext();
            if (ctx == null) {
                return 16;
            }
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                return 16;
            }
            Display display = wm.getDefaultDisplay();
            if (display == null) {
                return 16;
            }
            float hz = display.getRefreshRate();
            if (hz <= 0f) {
                return 16;
            }
            // 60 Hz gives 16 ms and 120 Hz gives 8; a rate above 1000 Hz truncates to 0 and falls
            // back to 16.
            int ms = (int) (1000f / hz);
            return ms > 0 ? ms : 16;
        } catch (Throwable e) {
            a_2.B(new StringBuilder("read frame interval err: "), e, "PerfMonitor");
            return 16;
        }
    }
}
