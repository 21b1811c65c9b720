/*
 * Ad show report event that holds only the shared request fields from BaseAdEvent and adds no keys
 * of its own. The overrides fix its event id, event type 0 and priority 1, and a null request
 * leaves only load_type "-1".
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class AdShowEvent extends BaseAdEvent {
    public AdShowEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig) {
        super(adRequest, adId, reportConfig);
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000071";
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
