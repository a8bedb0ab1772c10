package app.writer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The writer module of a provider; reads the provider's mix-ins. */
public class WriterModule {
    /** Holds the mix-in class registered for each target class. */
    public static class Provider {
        public final Map<Class, Class> mixInCache = new ConcurrentHashMap<>();
    }

    public final Provider provider;

    public WriterModule(Provider provider) {
        this.provider = provider;
    }
}
