package executor;

/** How an executor's threads run their work: network use may be forbidden; failures go to the strategy. */
public final class ThreadFactoryOptions {
    public final boolean preventNetworkOperations;
    public final Object uncaughtThrowableStrategy;

    public ThreadFactoryOptions(boolean preventNetworkOperations, Object uncaughtThrowableStrategy) {
        this.preventNetworkOperations = preventNetworkOperations;
        this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
    }
}
