package report;

import account.BindPhoneContext;

/** Where crash logs are uploaded: the context whose service takes them; null until set up. */
public final class ReportClient {
    public static BindPhoneContext serviceContext;

    private ReportClient() {
    }
}
