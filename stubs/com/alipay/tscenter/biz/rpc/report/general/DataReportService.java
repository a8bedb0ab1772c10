package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Stand-in for the Alipay SDK, which no registry serves: the device report service. */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
