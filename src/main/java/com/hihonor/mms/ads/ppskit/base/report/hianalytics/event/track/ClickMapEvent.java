/*
 * A click map event with two constructors for the same event id: one copies an extra map and then
 * sets click_type and type, while the other sets only type.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.track;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

import java.util.LinkedHashMap;

public class ClickMapEvent extends BaseEvent {
    public ClickMapEvent(LinkedHashMap<String, String> extra, int clickType, String traceId,String firstToken,
                          ReportConfig reportConfig) {
        super(firstToken, reportConfig);
        params.putAll(extra);
        // The traceId argument is stored under the type key after extra has been copied, so it
        // replaces any type entry in extra.
        params.put("click_type", String.valueOf(clickType));
        params.put("type", traceId);
    }

    public ClickMapEvent(String extra2, String token, ReportConfig reportConfig) {
        super(token, reportConfig);
        params.put("type", extra2);
    }

    @Override
    public String getEventId() {
        return "8817000029";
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
