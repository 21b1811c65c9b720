/*
 * An event that adds no parameters of its own and passes its tag to the base as the first
 * argument. It is the only event in these files that also overrides getId. OperationReport builds
 * one and adds its parameters through addParam.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.operation;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

public class ExceptionEvent extends BaseEvent{

    public ExceptionEvent(String tag, ReportConfig reportConfig) {
        super(tag, reportConfig);
    }

    @Override
    public String getId() {
        return "900001057";
    }

    @Override
    public String getEventId()  {
        return "8817000070";
    }

    @Override
    public int getReportMode() {
        return 0;
    }

    @Override
    public int getCacheMode() {
        return 1;
    }
}
