/*
 * A sort and display event whose five parameters all come from a ReportRecord: retry count,
 * region, network, priority and token fill same_show, sort_type, sort_result, ad_count and code.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class SortShowEvent extends BaseEvent{
    public SortShowEvent(ReportRecord reportRecord,String firstToken,ReportConfig reportConfig){
        super(firstToken,reportConfig);
        // Concatenating with an empty string turns the two counts into text.
        params.put("same_show",""+reportRecord.getRetryCount());
        params.put("sort_type",reportRecord.getRegion());
        params.put("sort_result",reportRecord.getNetwork());
        params.put("ad_count",""+reportRecord.getPriority());
        params.put("code",reportRecord.getToken());
    }

    @Override
    public String getEventId() {
        return "8817000048";
    }

    @Override
    public int getReportMode() {
        return 0;
    }

    @Override
    public int getCacheMode() {
        return 1;
    }
}
