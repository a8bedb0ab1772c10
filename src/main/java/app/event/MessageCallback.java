/*
 * Handler callback whose kind picks the behaviour: kind 0 handles only what-0 messages against a
 * LockHolder target, and every other kind sends messages to a ReportHandler.
 */
package app.event;

import android.os.Handler;
import android.os.Message;

import sync.LockHolder;

import report.ReportEvent;
import report.ReportHandler;

/**
 * Handler的消息接收回调实现
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 0: {
                // Other message codes are left to the Handler's own handling.
                if (msg.what != 0) {
                    return false;
                }
                LockHolder lockHolder = (LockHolder) this.target;
                if (msg.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (lockHolder.lock) {
                    throw null;
                }
            }
            // what 1 passes the ReportEvent to handleEvent and reports it handled; what 2 removes
            // the event from eventSink but still returns false, as does any other code.
            default : {
                int what = msg.what;
                ReportHandler target = (ReportHandler) this.target;
                boolean handled = true;
                if (what == 1) {
                    target.handleEvent((ReportEvent) msg.obj);
                } else {
                    if (what == 2) {
                        ReportEvent reportEvent = (ReportEvent) msg.obj;
                        target.eventSink.remove(reportEvent);
                    }
                    handled = false;
                }
                return handled;
            }
        }
    }
}
