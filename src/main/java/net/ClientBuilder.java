/*
 * Mutable HTTP client settings with ten-second default timeouts; connectTimeout converts a
 * duration through Durations.checkDuration and returns the builder for chaining.
 */
package net;

import java.util.concurrent.TimeUnit;

import lookup.HostResolver;
import netutil.Durations;

/** Settings of the HTTP client: resolver and timeouts in milliseconds. */
public final class ClientBuilder {
    public HostResolver dns;
    public Object routeDatabase;
    /**
     * Read and write timeouts keep 10000 unless set directly, since only the connect timeout has a
     * setter.
     */
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;
    public int writeTimeoutMillis = 10000;

    public ClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        connectTimeoutMillis = Durations.checkDuration(timeout, unit);
        return this;
    }
}
