package app.connection;

/** Outcome of a connect step: a plan to try next, a failure, or neither when the step succeeded. */
public final class ConnectResult {
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectResult(ConnectPlan nextPlan, Throwable failure) {
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
