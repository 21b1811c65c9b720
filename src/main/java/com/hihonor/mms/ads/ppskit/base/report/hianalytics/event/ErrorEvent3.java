/*
 * An error event that adds type, error_code and error_msg to the base parameters, turning the int
 * code into text with String.valueOf. It returns report mode 1 and cache mode 0, the reverse of
 * the click events here.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ErrorEvent3 extends BaseEvent {
    public ErrorEvent3(String token, ReportConfig reportConfig,String type, int errorCode, String errorMsg) {
        super(token, reportConfig);
        params.put("type", type);
        params.put("error_code", String.valueOf(errorCode));
        params.put("error_msg", errorMsg);
    }

    @Override
    public String getEventId() {
        return "8817000014";
    }

    @Override
    public int getReportMode() {
        return 1;
    }

    @Override
    public int getCacheMode() {
        return 0;
    }

}
