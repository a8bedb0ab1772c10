package reflect;

import java.lang.reflect.Method;

/** Reflected ActivityThread.currentApplication, looked up once. */
public final class AppContexts {
    public static Method currentApplication;

    private AppContexts() {
    }
}
