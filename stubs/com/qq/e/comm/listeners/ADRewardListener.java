package com.qq.e.comm.listeners;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves. */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
