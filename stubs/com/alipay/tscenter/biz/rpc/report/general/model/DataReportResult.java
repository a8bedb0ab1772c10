package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

/** Stand-in for the Alipay SDK, which no registry serves: the answer to a device report. */
public final class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
