/*
 * Click event sent under category 1 and type 0, adding its click type, message and ad position
 * after the base keys.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ClickEvent extends BaseEvent {
    public ClickEvent(BaseAd baseAd, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // This constructor always reports click type 1, and baseAd must be non-null since its item
        // position is read.
        this.params.put("click_type", String.valueOf(1));
        this.params.put("index", String.valueOf(baseAd.getItemPosition()));
    }

    public ClickEvent(BaseAd baseAd, String adUnitId, ReportConfig reportConfig, String clickType, String msg) {
        super(adUnitId, reportConfig);
        // A null clickType is stored as the text "null" rather than left out.
        this.params.put("click_type", String.valueOf(clickType));
        // msg is put as given, null included.
        this.params.put("msg", msg);
        this.params.put("index", String.valueOf(baseAd.getItemPosition()));
    }

    @Override
    public String getEventId() {
        return "8817000023";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }

    /**
     * Takes click_type and msg from the record's getDeviceId and getCountryCode, and adds no index
     * key.
     */
    public ClickEvent(ReportRecord reportRecord, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        this.params.put("click_type", reportRecord.getDeviceId());
        this.params.put("msg", reportRecord.getCountryCode());
    }
}
