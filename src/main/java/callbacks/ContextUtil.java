package callbacks;

/** Start and stop hooks of a component bound to a context's lifecycle. */
public interface ContextUtil {
    void start();

    void stop();
}
