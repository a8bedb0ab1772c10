package listener;

/** Listener that a list adapter accepts for its rows; the adapters here take it and call no member. */
public interface OnItemChildClickListener {
}
