/*
 * Immutable bundle of frame statistics for one sample: counts, jank rate, stall total, max,
 * average, 50th and 95th percentile durations, the threshold used, three delta figures, a time and
 * a config snapshot. Every value is stored as given; nothing here computes or validates them.
 */
package com.lorradex.perf;

import com.lorradex.config.ConfigSnapshot;

/**
 * 帧统计结果。
 */
public final class FrameStatsResult {
    public final int frameCount;
    public final int jankCount;
    public final int jankRatePerMille;
    public final int jankStallMs;
    public final int maxMs;
    public final int avgMs;
    public final int p50Ms;
    public final int p95Ms;
    public final int jankThresholdMs;
    public final int deltaP95Ms;
    public final int deltaJankRatePerMille;
    public final int deltaJankStallMs;
    /**
     * sampledAtMs is its own value and is not derived from config.takenAtMs.
     */
    public final long sampledAtMs;
    /**
     * The snapshot is kept by reference. The separate jankThresholdMs int is not checked against
     * config.jankThresholdMs, so the two can differ if a caller passes different values.
     */
    public final ConfigSnapshot config;

    public FrameStatsResult(int frameCount, int jankCount, int jankRatePerMille, int jankStallMs, int maxMs,
                            int avgMs, int p50Ms, int p95Ms, int jankThresholdMs, int deltaP95Ms,
                            int deltaJankRatePerMille, int deltaJankStallMs, long sampledAtMs, ConfigSnapshot config) {
        this.frameCount = frameCount;
        this.jankCount = jankCount;
        this.jankRatePerMille = jankRatePerMille;
        this.jankStallMs = jankStallMs;
        this.maxMs = maxMs;
        this.avgMs = avgMs;
        this.p50Ms = p50Ms;
        this.p95Ms = p95Ms;
        this.jankThresholdMs = jankThresholdMs;
        this.deltaP95Ms = deltaP95Ms;
        this.deltaJankRatePerMille = deltaJankRatePerMille;
        this.deltaJankStallMs = deltaJankStallMs;
        this.sampledAtMs = sampledAtMs;
        this.config = config;
    }
}
