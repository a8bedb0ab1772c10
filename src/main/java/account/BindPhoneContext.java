package account;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** The shared context of the log upload client: the app context, its key and the upload service. */
public final class BindPhoneContext {
    public static BindPhoneContext instance;

    public final Context context;
    public final String key;
    /** The upload service, when one is bound. */
    public Object service;
    /** The answer of the last data report, null while it is awaited. */
    public static volatile DataReportResult reportResult;

    public BindPhoneContext(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
