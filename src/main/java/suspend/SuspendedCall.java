package suspend;

import continuation.Resumable;
import coroutine.ContinuationUtils;

/**
 * A call that can suspend: getResult() gives the value when it was resumed first, else
 * SUSPENDED, and a later resume passes the value on to the continuation.
 */
public final class SuspendedCall {
    public final Resumable delegate;
    public final int resumeMode;
    public Runnable cancelHandler;
    private boolean resumed;
    private boolean suspended;
    private Object value;

    public SuspendedCall(Resumable delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    /** Makes a call that was not resumed ready for another wait; false once it was resumed. */
    public synchronized boolean resetForReuse() {
        if (resumed) {
            return false;
        }
        cancelHandler = null;
        suspended = false;
        return true;
    }

    public synchronized void onCancel(Runnable handler) {
        cancelHandler = handler;
    }

    public void resume(Object result, int mode, Runnable onCancellation) {
        boolean passOn;
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            value = result;
            passOn = suspended;
        }
        if (passOn) {
            delegate.resumeWith(result);
        }
    }

    public synchronized Object getResult() {
        if (resumed) {
            return value;
        }
        suspended = true;
        return ContinuationUtils.SUSPENDED;
    }
}
