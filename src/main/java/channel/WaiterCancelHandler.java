/*
 * Removes one waiting receiver from its channel's receiver queue while holding the same channel
 * lock that pollResult takes.
 */
package channel;

/** Takes a cancelled receiver off its channel. */
public final class WaiterCancelHandler implements Runnable {
    public final ReceiveWaiter waiter;
    public final QueueChannel channel;

    public WaiterCancelHandler(ReceiveWaiter waiter, QueueChannel channel) {
        this.waiter = waiter;
        this.channel = channel;
    }

    @Override
    public void run() {
        channel.lock.lock();
        try {
            // A waiter that is already gone leaves the queue unchanged, and no error is raised.
            channel.receivers.remove(waiter);
        } finally {
            channel.lock.unlock();
        }
    }
}
