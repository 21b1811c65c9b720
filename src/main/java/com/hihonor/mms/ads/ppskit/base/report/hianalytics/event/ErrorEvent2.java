/*
 * Reports an integer error code with a free-text message under category 0 and type 1. Unlike
 * ErrorCodeEvent, it uses its own event id and adds msg.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ErrorEvent2 extends BaseEvent {
    public ErrorEvent2(String adUnitId, ReportConfig reportConfig, int errorCode, String msg) {
        super(adUnitId, reportConfig);
        this.params.put("error_code", String.valueOf(errorCode));
        // msg is stored as given, including null.
        this.params.put("msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000039";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 0;
    }
}
