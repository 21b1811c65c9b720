/*
 * An event that adds a single type parameter, taken from its first argument, to the base
 * parameters, with report mode 0 and cache mode 1 like the click events.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.track;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

public class TypeStatEvent extends BaseEvent {
    public TypeStatEvent(String extra2, String token, ReportConfig reportConfig) {
        super(token, reportConfig);
        params.put("type", extra2);
    }

    @Override
    public String getEventId() {
        return "8817000057";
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
