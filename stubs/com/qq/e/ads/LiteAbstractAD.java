package com.qq.e.ads;

import com.qq.e.comm.pi.IBidding;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: base of its ads; nothing loads. */
public abstract class LiteAbstractAD implements IBidding {
    public boolean isValid() { return false; }
    public void destroy() {}
    @Override public void sendWinNotification(int price) {}
    @Override public void sendLossNotification(int price, int reason, String adnId) {}
    @Override public void setBidECPM(int price) {}
}
