package adapters;

import listeners.Listener;

/** The picker's folder list and the listener of its clicks. */
public class HolderWrapper {
    public Listener listener;
}
