package kotlinx.coroutines.internal;

import androidx.window.layout.Continuation;

import continuation.Resumable;
import suspend.SuspendedCall;

/** A dispatched continuation that keeps its last call for reuse. */
public class ReusableDispatchedContinuation implements Resumable {
    public final Continuation delegate;
    public SuspendedCall reusable;

    public ReusableDispatchedContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    /** Takes the call kept for reuse, or null when there is none. */
    public SuspendedCall takeReusableCall() {
        SuspendedCall call = reusable;
        reusable = null;
        return call;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
