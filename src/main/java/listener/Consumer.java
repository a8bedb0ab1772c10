package listener;

/** Receives a result. */
public interface Consumer {
    void accept(Object result);
}
