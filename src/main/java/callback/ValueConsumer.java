package callback;

/** Takes a value handed on by a task. */
public interface ValueConsumer {
    void accept(Object value);
}
