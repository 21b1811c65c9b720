/*
 * Builds the report for an item click that ended in an error. It can be built from ad info plus
 * explicit values, or from a ReportRecord. Its event id differs from ItemErrorEvent, which carries
 * similar fields.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ItemErrorClickEvent extends BaseEvent {
    public ItemErrorClickEvent(LinkedHashMap<String, String> adInfo, int itemPos, int errorCode, String msg,
                               int clickType, int clickSubType, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // Copied before the explicit values, so item_pos, error_code, msg and the click fields
        // override adInfo entries with the same keys. A null adInfo throws NullPointerException.
        this.params.putAll(adInfo);
        this.params.put("item_pos", String.valueOf(itemPos));
        this.params.put("error_code", String.valueOf(errorCode));
        // msg is stored as given, so a null message stays null in params.
        this.params.put("msg", msg);
        this.params.put("click_type", String.valueOf(clickType));
        this.params.put("click_sub_type", String.valueOf(clickSubType));
    }

    /**
     * Maps record getters onto the params: getAppName to item_pos, getErrorCode to error_code,
     * getCountryCode to msg and getDeviceId to click_type. click_sub_type is left unset, and a
     * null record throws NullPointerException.
     */
    public ItemErrorClickEvent(ReportRecord record, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        this.params.put("item_pos", record.getAppName());
        this.params.put("error_code", record.getErrorCode());
        this.params.put("msg", record.getCountryCode());
        this.params.put("click_type", record.getDeviceId());
    }

    @Override
    public String getEventId() {
        return "8817000010";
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
