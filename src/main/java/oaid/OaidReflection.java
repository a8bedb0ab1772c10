package oaid;

import android.content.Context;

import java.lang.reflect.Method;

/** The system id provider of Xiaomi phones, found by reflection; all null where it is absent. */
public final class OaidReflection {
    public static Class<?> providerClass;
    public static Object provider;
    public static Method getOaidMethod;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            provider = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Throwable e) {
            // not a Xiaomi system: no provider
        }
    }

    private OaidReflection() {
    }
}
