package com.huawei.hms.support.account;

import android.content.Intent;

import com.huawei.hms.common.ApiException;

import tasks.Outcome;

/** Stand-in for the Huawei HMS account SDK, which no registry serves: there is no Huawei ID service here, so
 * every sign-in result is a failure. */
public final class AccountAuthManager {
    public static Outcome parseAuthResultFromIntent(Intent data) {
        return new Outcome() {
            @Override public Exception getException() { return new ApiException(8002, "no Huawei ID service"); }
            @Override public Object getValue() { return null; }
            @Override public boolean isCompleted() { return false; }
        };
    }
}
