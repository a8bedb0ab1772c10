package com.huawei.hms.support.hwid.service;

/** Stand-in for the Huawei HMS account SDK, which no registry serves. */
public final class HuaweiIdAuthAPIServiceImpl {
    public interface SignOutOnCompleteListener {
        void onComplete(Object task);
    }
}
