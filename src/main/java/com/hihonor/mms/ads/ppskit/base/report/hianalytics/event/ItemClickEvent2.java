/*
 * Builds the item-click report under its own event id. It can be filled from ad info plus explicit
 * position and click values, or from a ReportRecord. The record form sets only item_pos and
 * click_type.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ItemClickEvent2 extends BaseEvent {
    public ItemClickEvent2(LinkedHashMap<String, String> adInfo, int itemPos, int clickType,
                           int clickSubType, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // Ad info goes in first, so the explicit position and click values replace any same-named
        // keys. A null adInfo throws NullPointerException.
        this.params.putAll(adInfo);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
    }

    /**
     * item_pos comes from record.getAppName and click_type from record.getDeviceId. No
     * click_sub_type is added, and a null record throws NullPointerException.
     */
    public ItemClickEvent2(ReportRecord record, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        this.params.put("item_pos", record.getAppName());
        this.params.put("click_type", record.getDeviceId());
    }

    @Override
    public String getEventId() {
        return "8817000009";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getAction() {
        return 1;
    }
}
