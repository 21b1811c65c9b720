/*
 * Reports a click on an item inside an ad under category 1 and type 0, merging caller-supplied ad
 * info into the base keys.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ItemClickEvent extends BaseEvent {
    private final String button = "3";

    public ItemClickEvent(LinkedHashMap<String, String> adInfo, int itemPos, int clickType, int clickSubType, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // Copied after the base keys, so adInfo entries replace base values of the same name. The
        // item keys below then replace any adInfo entries they share. adInfo must be non-null.
        this.params.putAll(adInfo);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
        this.params.put("button", "3");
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
    public int getCategory() {
        return 1;
    }
}
