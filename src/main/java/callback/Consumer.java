package callback;

/** Receives the result of a background read. */
public interface Consumer {
}
