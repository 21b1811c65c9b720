/*
 * Builds the ad failure report event, either from a live request plus the caller's error code and
 * message, or from a ReportRecord alone, in which case only record fields are copied. The
 * overrides fix the event id, event type 0 and priority 1.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;

public class AdFailEvent extends BaseAdEvent {
    public AdFailEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig, String errorCode, String errorMsg) {
        super(adRequest, adId, reportConfig);
        // Code and message are stored as given, after the superclass has already put the request
        // fields into params.
        this.params.put("error_code", errorCode);
        this.params.put("error_msg", errorMsg);
    }

    public AdFailEvent(ReportRecord reportRecord, String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
        // Each field falls back to an empty string when the record is null, so all four keys are
        // present in every case.
        this.params.put("load_type", reportRecord != null ? "" + reportRecord.getSdkType() : "");
        this.params.put("error_code", reportRecord != null ? reportRecord.getErrorCode() : "");
        this.params.put("error_msg", reportRecord != null ? reportRecord.getCountryCode() : "");
        this.params.put("media_request_id", reportRecord != null ? reportRecord.getMediaRequestId() : "");
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000002";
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
