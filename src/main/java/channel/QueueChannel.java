package channel;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

/** A buffered channel: elements wait in a queue, receivers wait for elements. */
public class QueueChannel {
    public final ReentrantLock lock = new ReentrantLock();
    public final ArrayDeque<Object> elements = new ArrayDeque<>();
    public final ArrayDeque<ReceiveWaiter> receivers = new ArrayDeque<>();

    /** The next buffered element, or ChannelSymbols.EMPTY when there is none. */
    public Object pollResult() {
        lock.lock();
        try {
            Object element = elements.poll();
            return element != null ? element : ChannelSymbols.EMPTY;
        } finally {
            lock.unlock();
        }
    }

    /** Queues a receiver; false when an element is already buffered, so it should poll again. */
    public boolean enqueueReceiver(ReceiveWaiter waiter) {
        if (!elements.isEmpty()) {
            return false;
        }
        receivers.add(waiter);
        return true;
    }
}
