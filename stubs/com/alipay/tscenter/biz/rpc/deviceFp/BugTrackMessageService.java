package com.alipay.tscenter.biz.rpc.deviceFp;

/** Stand-in for the Alipay SDK, which no registry serves: the log collection service. */
public interface BugTrackMessageService {
    String logCollect(String message);
}
