package androidx.window.layout;

/** A continuation: resumed once with the result of the call it waits for. */
public interface b0_2 {
    void resumeWith(Object result);
}
