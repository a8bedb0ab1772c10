package app.ads.tasks;

import android.content.Context;

/** A component that sets itself up once with the application context. */
public interface AppInitializer {
    void initialize(Context context);
}
