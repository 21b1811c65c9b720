/*
 * Reports an ad's fold status. The sequence and item position of the given ad are stored as
 * strings, together with the current value of the ad switch flag.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.AdReportParams;

public class FoldStatusEvent extends BaseEvent {
    public FoldStatusEvent(BaseAd baseAd, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // A null baseAd throws NullPointerException here. item_pos takes getSequence and index
        // takes getItemPosition, which are two different values.
        this.params.put("item_pos", String.valueOf(baseAd.getSequence()));
        this.params.put("index", String.valueOf(baseAd.getItemPosition()));
        // The static flag is read once, at construction time. A later change to the flag does not
        // update an event that already exists.
        this.params.put("fold_status", AdReportParams.getAdSwitchFlag());
    }

    @Override
    public String getEventId() {
        return "8817000005";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getAction() {
        return 1;
    }
}
