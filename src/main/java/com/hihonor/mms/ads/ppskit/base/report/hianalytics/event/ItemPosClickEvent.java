/*
 * Builds a position-click report, either from ad info with explicit position and click values or
 * from a ReportRecord. It has its own event id, and its type and action values differ from those
 * of ItemClickEvent2.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ItemPosClickEvent extends BaseEvent {
    public ItemPosClickEvent(LinkedHashMap<String, String> adInfo, int itemPos, int clickType,
                             int clickSubType, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // The explicit values are put after this, so they win over same-named adInfo keys. A null
        // map throws NullPointerException.
        this.params.putAll(adInfo);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
    }

    /**
     * Only item_pos, from getAppName, and click_type, from getDeviceId, are set from the record. A
     * null record throws NullPointerException.
     */
    public ItemPosClickEvent(ReportRecord record, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        this.params.put("item_pos", record.getAppName());
        this.params.put("click_type", record.getDeviceId());
    }

    @Override
    public String getEventId() {
        return "8817000034";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getAction() {
        return 0;
    }
}
