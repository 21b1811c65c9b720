/*
 * Builds the folded-ad report event from a request and two parallel lists of ad ids and channel
 * info. Each list is serialized to a JSON string, because params holds only strings. fold_status
 * is read from AdReportParams at construction time, so it reflects the switch flag at that moment.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.AdReportParams;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.List;

public class AdFoldEvent extends BaseAdEvent {
    public AdFoldEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig, List<String> adIds, List<String> channelInfos) {
        super(adRequest, adId, reportConfig);
        this.params.put("ad_id", JsonUtil2.toJson(adIds));
        this.params.put("channel_info", JsonUtil2.toJson(channelInfos));
        // adRequest must be non-null: the superclass skips a null request, but this getter would
        // throw.
        this.params.put("ad_count", adRequest.getPosId());
        this.params.put("fold_status", AdReportParams.getAdSwitchFlag());
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000003";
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
