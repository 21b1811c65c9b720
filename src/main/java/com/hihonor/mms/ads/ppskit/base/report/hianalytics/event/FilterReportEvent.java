package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

/**
 * An ad dropped by the filter chain, reported as the error message event of its ad unit.
 */
public class FilterReportEvent extends ErrorMessageEvent {
    public FilterReportEvent(int errorCode, String message, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig, errorCode, message);
    }
}
