/*
 * Builds the ad request report event in two forms: a success form that lists the returned ads, and
 * a failure form that carries an error code and message. Both forms store the caller's type as
 * text on top of BaseAdEvent's request fields.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.List;

public class AdRequestEvent extends BaseAdEvent {
    public AdRequestEvent(AdRequest2 adRequest, List<String> adIds, String adId, ReportConfig reportConfig, List<Integer> bidModes, List<Boolean> autoOpenFlags, int type) {
        super(adRequest, adId, reportConfig);
        // The success form always reports error_code "0".
        this.params.put("error_code", String.valueOf(0));
        this.params.put("type", String.valueOf(type));
        // With ads present, ad_count is the list size (two ids give "2"), and the bid-mode and
        // auto-open lists are serialized alongside. The early return skips the zero count below.
        if (adIds != null) {
            this.params.put("ad_id", JsonUtil2.toJson(adIds));
            this.params.put("ad_count", String.valueOf(adIds.size()));
            this.params.put("media_bid_mode", JsonUtil2.toJson(bidModes));
            this.params.put("auto_open", JsonUtil2.toJson(autoOpenFlags));
            return;
        }
        this.params.put("ad_count", String.valueOf(0));
    }

    public AdRequestEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig, String errorCode, String errorMsg, int type) {
        super(adRequest, adId, reportConfig);
        // String concatenation turns a null message into "IS ERR:null" rather than failing.
        this.params.put("msg", "IS ERR:" + errorMsg);
        this.params.put("type", String.valueOf(type));
        this.params.put("error_code", errorCode);
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000072";
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public int getEventType() {
        return 0;
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public int getPriority() {
        return 1;
    }
}
