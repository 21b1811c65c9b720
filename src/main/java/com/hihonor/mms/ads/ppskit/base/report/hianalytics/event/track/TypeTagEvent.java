/*
 * Adds only a type parameter from its first argument, under the same event id as ClickButtonEvent
 * and ClickTypeEvent but without their click_type and button keys.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.track;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

public class TypeTagEvent extends BaseEvent {
    public TypeTagEvent(String extra1, String token, ReportConfig reportConfig) {
        super(token, reportConfig);
        params.put("type", extra1);
    }

    @Override
    public String getEventId() {
        return "8817000030";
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
