/*
 * Minimal analytics event whose only field of its own is a type number, stored as text under
 * "type", e.g. 2 becomes "2".
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TypedEvent extends BaseEvent {
    public TypedEvent(int type, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        this.params.put("type", String.valueOf(type));
    }

    @Override
    public String getEventId() {
        return "8817000052";
    }

    @Override
    public int getSendType() {
        return 0;
    }

    @Override
    public int getCacheType() {
        // Cache type 1 with send type 0, the same pair as ItemPosEvent.
        return 1;
    }
}
