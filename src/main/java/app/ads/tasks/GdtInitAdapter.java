/*
 * Holds the mediation init config in a public field that callers set and read directly.
 */
package app.ads.tasks;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * GDT 的初始化适配器：保存聚合层给的初始化配置，下载确认框的按钮点击经其回调上报。
 */
public final class GdtInitAdapter {
    public MediationInitConfig initConfig;
}
