/*
 * Turns one ad-sort outcome into a report event. The base event is built from the content id and
 * report config, then the two counts, the sort value and the returned JSON are added as string
 * params.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class AdSortResultEvent extends BaseEvent {
    public AdSortResultEvent(int adCount, int dataCount, String sort, String rtnJson, String contentId,
                             ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // Counts become decimal strings, so an adCount of 3 is stored as "3". sort and rtnJson are
        // stored unchanged, and that includes null.
        this.params.put("ad_count", String.valueOf(adCount));
        this.params.put("data_count", String.valueOf(dataCount));
        this.params.put("sort", sort);
        this.params.put("result", rtnJson);
    }

    @Override
    public String getEventId() {
        return "8817000054";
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
