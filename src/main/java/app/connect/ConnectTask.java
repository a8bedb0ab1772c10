package app.connect;

import app.client.ClientHost;

/** A task whose result is handed to each waiting client once. */
public final class ConnectTask {
    public final ListenerGroup listenerGroup = new ListenerGroup();
    public SharedResource session;
    public Object source;
    public boolean flag;
    public int pending;

    /** The client has been told; it no longer waits. */
    public synchronized void attach(ClientHost client) {
        listenerGroup.members.remove(new Member(client, null));
    }

    /** One pending notification is done. */
    public synchronized void finish() {
        pending--;
    }
}
