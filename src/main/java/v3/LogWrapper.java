package v3;

import app.compat.DeviceStore;

/** A logger writing into a record store. */
public final class LogWrapper {
    public final DeviceStore store;
    /** Whether the entry has been handled, and whether its result was reported. */
    public boolean handled;
    public boolean reported;

    public LogWrapper(DeviceStore store) {
        this.store = store;
    }
}
