/*
 * Generic error report event that extends BaseEvent directly, so it carries no request fields and
 * keeps BaseEvent's own getId instead of BaseAdEvent's shared one. The integer error code is
 * stored as text beside the message, and the overrides fix the event id, event type 0 and priority
 * 1.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

public class ErrorEvent extends BaseEvent {
    public ErrorEvent(int errorCode, String msg, String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("msg", msg);
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000058";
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
