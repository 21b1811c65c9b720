/*
 * Reports a free-text message under category 1 and type 0, taken either from a caller string or
 * from a ReportRecord.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class MessageEvent extends BaseEvent {
    public MessageEvent(String adUnitId, ReportConfig reportConfig, String msg) {
        super(adUnitId, reportConfig);
        this.params.put("msg", msg);
    }

    public MessageEvent(ReportRecord reportRecord, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // From the record, type takes getRegion and msg takes getCountryCode; reportRecord must be
        // non-null.
        this.params.put("type", reportRecord.getRegion());
        this.params.put("msg", reportRecord.getCountryCode());
    }

    @Override
    public String getEventId() {
        return "8817000024";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
