package com.huawei.hms.adapter;

import android.util.Log;
import android.util.SparseArray;

/** Stand-in for a shrunk helper class of the Huawei HMS SDK, which no registry serves: packs two
 * call arguments into a SparseArray and logs an error with its exception. */
public final class a_2 {
    public static void v(int level, SparseArray<Object> vo, int levelKey, int messageKey, String message) {
        vo.put(levelKey, level);
        vo.put(messageKey, message);
    }

    public static void B(StringBuilder builder, Throwable e, String tag) {
        builder.append(e);
        Log.e(tag, builder.toString());
    }
}
