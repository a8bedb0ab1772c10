package app.context;

/** Marks a holder that carries a context or an activity for its role. */
public interface ContextHolder {
}
