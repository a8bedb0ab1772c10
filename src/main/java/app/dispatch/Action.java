package app.dispatch;

/** A deferred action on target; kind selects which. */
public final class Action {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
