package androidx.window.layout;

/** A continuation: resumed once with the result of the call it waits for. */
public interface Continuation {
    void resumeWith(Object result);
}
