package app.compat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/** Log lines kept in memory under a key, to be cached or reported later. */
public final class DeviceStore {
    private final Map<String, StringBuilder> entries = new LinkedHashMap<>();

    public synchronized void record(String key, String message) {
        StringBuilder entry = entries.get(key);
        if (entry == null) {
            entry = new StringBuilder();
            entries.put(key, entry);
        } else {
            entry.append('\n');
        }
        entry.append(message);
    }

    public void recordError(String key, String tag, String message) {
        record(key, tag + "|" + message);
    }

    /** The lines recorded under key, or null when there are none. */
    public synchronized String get(String key) {
        StringBuilder entry = entries.get(key);
        return entry == null ? null : entry.toString();
    }

    public String entryFor(String key) {
        return get(key);
    }

    public static String formatThrowable(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
