package adapters;

/** Listener of the picker's media grid; implementations are cast to their own type. */
public interface ItemListener {
}
