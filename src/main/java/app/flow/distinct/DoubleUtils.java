package app.flow.distinct;

/** The scope a distinct collector runs in; it holds nothing of its own. */
public final class DoubleUtils {
}
