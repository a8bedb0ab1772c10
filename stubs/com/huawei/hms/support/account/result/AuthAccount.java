package com.huawei.hms.support.account.result;

import android.net.Uri;

/** Stand-in for the Huawei HMS account SDK, which no registry serves: a signed-in account. */
public final class AuthAccount {
    public String getDisplayName() { return null; }
    public String getAvatarUriString() { return null; }
    public Uri getAvatarUri() { return null; }
    public String getEmail() { return null; }
    public String getOpenId() { return null; }
    public String getUnionId() { return null; }
}
