package callable;

/** A callable that a reference stands for. */
public interface KCallable {
}
