package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ExceptionEvent extends BaseEvent {
    public ExceptionEvent(String str, ReportConfig reportConfig, String str2, String str3, String str4) {
        super(str, reportConfig);
        // Values are put as given; a null here is kept as a null entry rather than skipped.
        this.params.put("exception_class_name", str2);
        this.params.put("exception_message", str3);
        this.params.put("msg", str4);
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
