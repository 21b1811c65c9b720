/*
 * Builds the click report for button 7. The flow matches the other button events: the ad info is
 * copied, then position, click type, sub-type and the fixed button id are added as strings under
 * the event id they all share.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ButtonSevenClickEvent extends BaseEvent {
    private final String buttonId = "7";

    public ButtonSevenClickEvent(LinkedHashMap<String, String> adInfo, int itemPos, int clickType,
                                 int clickSubType, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // Passing a null adInfo throws NullPointerException here, since putAll rejects a null map.
        this.params.putAll(adInfo);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
        // Written after adInfo is copied, so this entry always ends up as "7", even when adInfo
        // already holds a "button" key.
        this.params.put("button", buttonId);
    }

    @Override
    public String getEventId() {
        return "8817000007";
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
