package app.ads.tasks;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthAPIServiceImpl;

import account.BindPhoneContext;
import tasks2.CompletionDispatcher;

/**
 * Kind 9 sends a data report through the bound service and keeps its answer in
 * BindPhoneContext.reportResult; kind 10 tells a task's complete listener its outcome.
 */
public final class ReportTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ReportTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 9) {
            DataReportService service = (DataReportService) ((BindPhoneContext) target).service;
            BindPhoneContext.reportResult = service.reportData((DataReportRequest) arg);
            return;
        }
        CompletionDispatcher dispatcher = (CompletionDispatcher) target;
        // The outcome is delivered while holding the dispatcher lock.
        synchronized (dispatcher.lock) {
            ((HuaweiIdAuthAPIServiceImpl.SignOutOnCompleteListener) dispatcher.target).onComplete(arg);
        }
    }
}
