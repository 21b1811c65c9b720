/*
 * Ad load report event that carries only the shared request fields BaseAdEvent places in params.
 * The overrides fix its event id, event type 0 and priority 1, and a null request leaves just
 * load_type "-1".
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class AdLoadEvent extends BaseAdEvent {
    public AdLoadEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig) {
        super(adRequest, adId, reportConfig);
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000040";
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
