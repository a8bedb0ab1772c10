package request;

import android.content.Context;

/**
 * Stand-in for the Alipay SDK's statistic-record upload, which no registry serves: there is no
 * Alipay server here, so no record is accepted (sendRecord gives null) and the records stay stored.
 */
public final class RecordRequest extends com.bumptech.glide.RecordSender {
    public final int kind;

    public RecordRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object sendRecord(Object arg, Context context, String key) {
        return null;
    }
}
