/*
 * Immutable pair of a jank threshold in milliseconds and the wall-clock time it was taken.
 */
package com.lorradex.config;

/**
 * 采样时的配置快照。
 */
public final class ConfigSnapshot {
    public final int jankThresholdMs;
    public final long takenAtMs;

    public ConfigSnapshot(int jankThresholdMs, long takenAtMs) {
        this.jankThresholdMs = jankThresholdMs;
        this.takenAtMs = takenAtMs;
    }
}
