package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a self-rendered ad. */
public interface NativeUnifiedADData extends AdData, IBidding {
    void destroy();
}
