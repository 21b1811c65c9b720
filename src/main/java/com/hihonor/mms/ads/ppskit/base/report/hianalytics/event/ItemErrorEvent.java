/*
 * Reports an item error with its position, click type and sub-type. The caller's ad info comes
 * first, and then the numeric fields are added as strings under a fixed event id.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ItemErrorEvent extends BaseEvent {
    public ItemErrorEvent(LinkedHashMap<String, String> adInfo, int itemPos, int clickType, int clickSubType,
                          int errorCode, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // A null adInfo throws NullPointerException. Keys put afterwards override matching adInfo
        // keys, so an adInfo "error_code" is replaced by errorCode.
        this.params.putAll(adInfo);
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
    }

    @Override
    public String getEventId() {
        return "8817000037";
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
