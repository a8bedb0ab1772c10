package listeners;

/** Listener of the picker's folder list; implementations are cast to their own type. */
public interface Listener {
}
