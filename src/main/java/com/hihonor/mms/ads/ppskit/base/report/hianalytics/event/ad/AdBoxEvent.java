/*
 * Builds the box-style ad report event: the request constructor adds box style, background colour
 * and orientation to the shared request fields, while the record constructor fills only load_type
 * from a ReportRecord. The overrides fix the event id, event type 0 and priority 1.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;

public class AdBoxEvent extends BaseAdEvent {
    public AdBoxEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig) {
        super(adRequest, adId, reportConfig);
        // adRequest must be non-null here: the superclass tolerates null, but these getter calls
        // would throw.
        this.params.put("ad_count", adRequest.getPosId());
        this.params.put("box_style", "" + adRequest.getBoxStyle());
        this.params.put("box_background_color", "" + adRequest.getBackgroundColor());
        this.params.put("box_orientation", "" + adRequest.getOrientation());
    }

    public AdBoxEvent(ReportRecord reportRecord, String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
        // A null record gives an empty load_type rather than a missing key.
        this.params.put("load_type", reportRecord != null ? "" + reportRecord.getSdkType() : "");
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000001";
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
