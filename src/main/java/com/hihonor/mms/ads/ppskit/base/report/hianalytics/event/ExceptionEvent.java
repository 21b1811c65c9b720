/*
 * Reports an exception's class name and message, plus a caller message, under category 1 and type
 * 1, with the base ad keys from the config.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ExceptionEvent extends BaseEvent {
    public ExceptionEvent(String adUnitId, ReportConfig reportConfig, String exceptionClassName, String exceptionMessage, String msg) {
        super(adUnitId, reportConfig);
        // All three values are stored as given, so null arguments are kept as null values.
        this.params.put("exception_class_name", exceptionClassName);
        this.params.put("exception_message", exceptionMessage);
        this.params.put("msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000064";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
