package app.connection;

import java.io.IOException;
import java.util.ArrayDeque;

import okhttp3.Call;

/** Plans the connect attempts of a call; deferred plans are taken before new routes. */
public abstract class RoutePlanner {
    public final Call call;
    public final ArrayDeque<Plan> deferredPlans = new ArrayDeque<>();

    protected RoutePlanner(Call call) {
        this.call = call;
    }

    public abstract Plan plan() throws IOException;

    /** Whether another route is left to try after failedConnection, which may be null. */
    public abstract boolean hasNext(Connection failedConnection);
}
