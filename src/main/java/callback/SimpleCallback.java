package callback;

import android.os.Handler;
import android.os.Message;

/** A Handler callback of the given kind that leaves every message to the Handler itself. */
public final class SimpleCallback implements Handler.Callback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
