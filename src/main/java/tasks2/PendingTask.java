/*
 * Holds a task's result or exception, a done flag and a queue of CompletionDispatchers, all read
 * under one lock object. Dispatchers added before done is set are queued and run by
 * notifyListeners, while those added later are dispatched at once. done, result and exception are
 * public and are set outside this class, so listeners see whatever they hold when dispatch runs.
 */
package tasks2;

import java.util.ArrayList;

import tasks.Outcome;

public final class PendingTask extends Outcome {
    public Object result;
    public boolean done;
    public Exception exception;
    public final Object lock = new Object();
    public ArrayList listeners= new ArrayList();

    @Override
    public final Exception getException() {
        synchronized (lock){
            return this.exception;
        }
    }

    @Override
    public final Object getValue() {
        synchronized (lock){
            if(null != this.exception){
                // A failed task throws here, wrapping its exception in a RuntimeException, rather
                // than returning result.
                throw new RuntimeException(this.exception);
            } else {
                return this.result;
            }
        }
    }

    @Override
    public final boolean isCompleted() {
        synchronized (lock){
            return done && this.exception == null;
        }
    }

    public final void addListener(CompletionDispatcher dispatcher) {
        boolean flag = false;
        synchronized (lock){
            synchronized (lock){
                flag = this.done;
            }
            if (!flag){
                this.listeners.add(dispatcher);
            }
        }
        // This dispatch happens after the lock is released, unlike the one in notifyListeners.
        if (flag){
            dispatcher.dispatch(this);
        }
    }

    public final void notifyListeners() {
        synchronized (lock){
            // Every dispatch runs while the lock is held. A checked exception is wrapped and a
            // RuntimeException is rethrown, and either one ends the loop before the list is
            // cleared.
            for (Object object:listeners){
                CompletionDispatcher dispatcher = (CompletionDispatcher) object;
                try {
                    dispatcher.dispatch(this);
                } catch (Exception e) {
                    if(e instanceof RuntimeException){
                        throw e;
                    }
                    throw new RuntimeException(e);
                }
            }
            // Dropping the list after a full pass means each queued dispatcher is called at most
            // once through it.
            this.listeners = null;
        }
    }

}
