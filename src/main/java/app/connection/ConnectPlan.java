package app.connection;

/** A plan that connects to one route; a step may return another one to try next. */
public abstract class ConnectPlan implements Plan {
}
