package app.connect;

import java.util.concurrent.Executor;

import app.client.ClientHost;

/** A client waiting for a task, with the executor it is told on; equal when the client is. */
public final class Member {
    public final ClientHost client;
    public final Executor executor;

    public Member(ClientHost client, Executor executor) {
        this.client = client;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Member && ((Member) o).client.equals(client);
    }

    @Override
    public int hashCode() {
        return client.hashCode();
    }
}
