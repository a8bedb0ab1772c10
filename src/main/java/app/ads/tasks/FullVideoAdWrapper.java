package app.ads.tasks;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * 一条 GDT 全屏视频广告；其视频事件经 mGMAd 报给聚合层。
 */
public final class FullVideoAdWrapper extends MediationBaseAdBridge {
}
