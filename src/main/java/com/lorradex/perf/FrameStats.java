/*
 * Reduces a list of FrameSample values into a FrameStatsResult: frame count, jank count and
 * per-mille rate, summed stall values, max, mean, and 50th and 95th percentile durations, plus
 * differences from a baseline. The short overload passes zero baselines for jank rate and stall
 * and treats the baseline as same-config, so with hasBaseline those deltas equal the raw values.
 * The current config snapshot is attached to every result.
 */
package com.lorradex.perf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.lorradex.config.ConfigManager;
import com.lorradex.config.ConfigSnapshot;
import com.lorradex.meta.VersionInfo;

/**
 * 采样数据聚合器。
 * 输出统一的统计结果对象。
 */
@VersionInfo(value = {0, 1, 898, 25})
public final class FrameStats {

    /**
     * 生成统计结果，卡顿率与卡顿量的基线取 0。
     */
    public static FrameStatsResult summarize(List<FrameSample> values,
                                             int jankThresholdMs,
                                             int baselineP95Ms,
                                             boolean hasBaseline,
                                             long sampledAtMs) {
        return summarize(values, jankThresholdMs, baselineP95Ms, 0, 0, hasBaseline, true, sampledAtMs);
    }

    /**
     * 生成统计结果。
     */
    public static FrameStatsResult summarize(List<FrameSample> values,
                                             int jankThresholdMs,
                                             int baselineP95Ms,
                                             int baselineJankRatePerMille,
                                             int baselineJankStallMs,
                                             boolean hasBaseline,
                                             boolean baselineSameConfig,
                                             long sampledAtMs) {
        // A null list is treated as empty, giving all-zero statistics.
        List<FrameSample> src = values == null ? new ArrayList<FrameSample>() : values;
        int frameCount = src.size();
        long sumMs = 0L;
        int maxMs = 0;
        int jankCount = 0;
        int jankStallMs = 0;
        ArrayList<Integer> sorted = new ArrayList<Integer>();
        for (int i = 0; i < src.size(); i++) {
            FrameSample s = src.get(i);
            // 帧间隔统计值。
            int dur = s.getDurationMs();
            sorted.add(dur);
            sumMs += dur;
            maxMs = Math.max(maxMs, dur);
            // 叠加采样阶段统计的卡顿量。
            jankStallMs += s.getStallMs();
            // The threshold is inclusive: a 32 ms frame counts as jank at a 32 ms threshold.
            if (dur >= jankThresholdMs) {
                jankCount++;
            }
        }
        Collections.sort(sorted);
        // Mean is truncated; for the rate below, 3 janks in 40 frames gives 3000 / 40 = 75 per
        // mille.
        int avgMs = frameCount == 0 ? 0 : (int) (sumMs / frameCount);
        int p50Ms = percentile(sorted, 50);
        int p95Ms = percentile(sorted, 95);
        // 卡顿率用千分比表示。
        int jankRatePerMille = frameCount == 0 ? 0 : ((jankCount * 1000) / frameCount);
        // Deltas fall to 0 when either flag is false, so a zero delta can also mean there was
        // nothing to compare.
        boolean canCompare = hasBaseline && baselineSameConfig;
        // 仅在同配置下计算基线偏移。
        int deltaP95Ms = canCompare ? (p95Ms - baselineP95Ms) : 0;
        int deltaJankRatePerMille = canCompare ? (jankRatePerMille - baselineJankRatePerMille) : 0;
        int deltaJankStallMs = canCompare ? (jankStallMs - baselineJankStallMs) : 0;
        ConfigSnapshot cfg = ConfigManager.getInstance().getSnapshot();
        return new FrameStatsResult(
                frameCount,
                jankCount,
                jankRatePerMille,
                jankStallMs,
                maxMs,
                avgMs,
                p50Ms,
                p95Ms,
                jankThresholdMs,
                deltaP95Ms,
                deltaJankRatePerMille,
                deltaJankStallMs,
                sampledAtMs,
                cfg
        );
    }

    // Nearest-rank percentile on a list that must already be ascending: the index is ceil(p*n/100)
    // - 1, so with 20 values p95 gives (1900 + 99) / 100 - 1 = 18, the 19th smallest, and with one
    // value every percentile returns that value.
    private static int percentile(List<Integer> values, int p) {
        if (values == null || values.isEmpty()) {
            return 0;
        }
        int n = values.size();
        // 计算目标分位对应的索引。
        int idx = (p * n + 99) / 100 - 1;
        // A p of 0 would give -1 and a p above 100 an index past the end; both are clamped into
        // range.
        if (idx < 0) {
            idx = 0;
        }
        if (idx >= n) {
            idx = n - 1;
        }
        return values.get(idx);
    }
}
