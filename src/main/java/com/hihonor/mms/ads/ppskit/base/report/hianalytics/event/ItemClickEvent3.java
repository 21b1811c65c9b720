/*
 * An item click event with two ways to fill the same event id: from an extra map plus explicit
 * position and click numbers, or from a ReportRecord.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ItemClickEvent3 extends BaseEvent{

    public ItemClickEvent3(LinkedHashMap<String, String> extra, int index, int clickType,
                          int clickSubType, int type, String firstToken,
                          ReportConfig reportConfig) {
        super(firstToken, reportConfig);
        // The extra entries go in first, so any of the four fixed keys below that also appears in
        // extra is replaced by the explicit value.
        params.putAll(extra);
        params.put("item_pos", String.valueOf(index));
        params.put("click_type", String.valueOf(clickType));
        params.put("type", String.valueOf(type));
        params.put("click_sub_type", String.valueOf(clickSubType));
    }

    public ItemClickEvent3(ReportRecord reportRecord, String firstToken, ReportConfig reportConfig) {
        super(firstToken, reportConfig);
        // Here the record's app name fills item_pos and its device id fills click_type. The type
        // is fixed at 1, and click_sub_type is not added at all.
        params.put("item_pos", reportRecord.getAppName());
        params.put("click_type", reportRecord.getDeviceId());
        params.put("type", String.valueOf(1));
    }

    @Override
    public String getEventId() {
        return "8817000011";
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
