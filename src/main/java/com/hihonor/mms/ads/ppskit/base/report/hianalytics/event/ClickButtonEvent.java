/*
 * A click event that puts the click sub type under click_type and the fixed values button 2 and
 * type 1 after the base constructor has run. It shares its event id and modes with ClickTypeEvent,
 * which carries the same keys and differs only in using button 3.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ClickButtonEvent extends BaseEvent {
    public ClickButtonEvent(int clickSubType, String firstToken,
                            ReportConfig reportConfig) {
        super(firstToken, reportConfig);
        params.put("click_type", String.valueOf(clickSubType));
        params.put("button", String.valueOf(2));
        params.put("type", String.valueOf(1));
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
