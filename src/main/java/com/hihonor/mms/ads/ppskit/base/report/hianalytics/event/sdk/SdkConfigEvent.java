/*
 * Configuration report event that adds no params of its own beyond whatever BaseEvent sets up from
 * the ad id and report config. It extends BaseEvent directly, and its overrides fix the event id,
 * event type 0 and priority 1.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.sdk;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

public class SdkConfigEvent extends BaseEvent {
    public SdkConfigEvent(String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000056";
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
