package kotlinx.coroutines.internal;

import androidx.window.layout.b0_2;

import continuation.Resumable;
import suspend.SuspendedCall;

/** A dispatched continuation that keeps its last call for reuse. */
public class d_2 implements Resumable {
    public final b0_2 delegate;
    public SuspendedCall reusable;

    public d_2(b0_2 delegate) {
        this.delegate = delegate;
    }

    /** Takes the call kept for reuse, or null when there is none. */
    public SuspendedCall g() {
        SuspendedCall call = reusable;
        reusable = null;
        return call;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
