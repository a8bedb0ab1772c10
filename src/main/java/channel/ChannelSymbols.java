package channel;

import app.core2.HolderAdapter;

/** Marker values of the channels. */
public final class ChannelSymbols {
    /** No element is buffered. */
    public static final HolderAdapter EMPTY = new HolderAdapter(10, "EMPTY");

    private ChannelSymbols() {
    }
}
