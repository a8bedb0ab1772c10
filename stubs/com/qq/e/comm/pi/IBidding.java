package com.qq.e.comm.pi;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: bid results sent back to an ad. */
public interface IBidding {
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String adnId);
    void setBidECPM(int price);
}
