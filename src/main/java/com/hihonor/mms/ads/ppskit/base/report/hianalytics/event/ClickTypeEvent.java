/*
 * A click event with the same event id, report mode and cache mode as ClickButtonEvent, adding
 * click_type from the sub type and the fixed values type 1 and button 3. The button value is the
 * only parameter value that differs between the two.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ClickTypeEvent extends BaseEvent {
    public ClickTypeEvent(int clickSubType, String firstToken,
                          ReportConfig reportConfig) {
        super(firstToken, reportConfig);
        params.put("click_type", String.valueOf(clickSubType));
        params.put("type", String.valueOf(1));
        params.put("button", String.valueOf(3));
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
