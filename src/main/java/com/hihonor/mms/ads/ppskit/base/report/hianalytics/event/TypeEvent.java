/*
 * Reports a single integer type for an ad unit under category 1 and type 0. The type parameter is
 * separate from the getType code.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TypeEvent extends BaseEvent {
    public TypeEvent(String adUnitId, ReportConfig reportConfig, int type) {
        super(adUnitId, reportConfig);
        this.params.put("type", String.valueOf(type));
    }

    @Override
    public String getEventId() {
        return "8817000060";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
