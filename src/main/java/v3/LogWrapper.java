package v3;

import app.compat.DeviceStore;

/** A logger writing into a record store. */
public final class LogWrapper {
    public final DeviceStore store;

    public LogWrapper(DeviceStore store) {
        this.store = store;
    }
}
