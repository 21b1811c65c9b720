/*
 * Builds the click report for button 6. The ad info goes in first, then item position, click type,
 * click sub-type and the fixed button id are added as strings. The event id is the same as for the
 * other button events, so only the button param tells this one apart.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ButtonSixClickEvent extends BaseEvent {
    private final String buttonId = "6";

    public ButtonSixClickEvent(LinkedHashMap<String, String> adInfo, int itemPos, int clickType,
                               int clickSubType, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // Map.putAll throws NullPointerException for a null adInfo.
        this.params.putAll(adInfo);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
        // The last put for this key, so it replaces any "button" entry from adInfo with "6".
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
