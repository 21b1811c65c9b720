/*
 * Reports an error code together with landing-page info. It uses the same event id, type, action
 * and non-cacheable setting as ErrorMessageEvent, and carries ReportInfo fields in place of a
 * message.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;

public class ErrorCodeEvent2 extends LandingPageEventBase {
    public ErrorCodeEvent2(int errorCode, ReportInfo reportInfo, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // This is put before putLandingInfo runs, so if that method writes an "error_code" key,
        // its value replaces this one.
        this.params.put("error_code", String.valueOf(errorCode));
        putLandingInfo(reportInfo);
    }

    @Override
    public String getEventId() {
        return "8817000032";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getAction() {
        return 0;
    }

    /**
     * Opts this event out of caching, which is reported through isCacheable.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }
}
