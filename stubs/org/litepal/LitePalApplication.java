package org.litepal;

import android.app.Application;

/** Stand-in for LitePal's application class (LitePal has no registry): binds the store to the app. */
public class LitePalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
