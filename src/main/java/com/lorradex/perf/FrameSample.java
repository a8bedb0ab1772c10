/*
 * Immutable record of one frame: its duration and stall time in milliseconds and a long timestamp.
 * No checks are made on the values.
 */
package com.lorradex.perf;

/**
 * 一帧的耗时与卡顿时长。
 */
public final class FrameSample {
    private final int durationMs;
    private final int stallMs;
    private final long timeMs;

    public FrameSample(int durationMs, int stallMs, long timeMs) {
        this.durationMs = durationMs;
        this.stallMs = stallMs;
        this.timeMs = timeMs;
    }

    public int getDurationMs() { return durationMs; }
    public int getStallMs() { return stallMs; }
    public long getTimeMs() { return timeMs; }
}
