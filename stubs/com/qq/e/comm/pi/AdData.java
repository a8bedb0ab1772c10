package com.qq.e.comm.pi;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a loaded ad's data. */
public interface AdData {
    int getAdPatternType();
    String getTitle();
    String getDesc();
    Map<String, Object> getExtraInfo();
    int getVideoDuration();
    String getECPMLevel();
    int getECPM();
}
