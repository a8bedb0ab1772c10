package channel;

import suspend.SuspendedCall;

/** A receiver waiting on a channel for its iterator's next element. */
public final class ReceiveWaiter {
    public final Object iterator;
    public final SuspendedCall call;

    public ReceiveWaiter(Object iterator, SuspendedCall call) {
        this.iterator = iterator;
        this.call = call;
    }
}
