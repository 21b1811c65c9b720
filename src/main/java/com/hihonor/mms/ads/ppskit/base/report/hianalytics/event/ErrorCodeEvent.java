/*
 * Reports one integer error code for an ad unit under category 0 and type 1, on top of the keys
 * BaseEvent fills.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ErrorCodeEvent extends BaseEvent {
    public ErrorCodeEvent(int errorCode, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // Concatenating with the empty string gives the decimal text, so -1 becomes "-1".
        this.params.put("error_code", "" + errorCode);
    }

    @Override
    public String getEventId() {
        return "8817000028";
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
