/*
 * A single shared instance holds a mutable jank threshold, default 50 ms; getSnapshot copies it
 * with the current wall-clock time.
 */
package com.lorradex.config;

/**
 * 性能监控配置：卡顿阈值（毫秒）。
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public volatile int jankThresholdMs = 50;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigSnapshot getSnapshot() {
        return new ConfigSnapshot(jankThresholdMs, System.currentTimeMillis());
    }
}
