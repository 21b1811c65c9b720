/*
 * Initialization report event whose parameters come wholesale from a caller-supplied map. It
 * differs from the other events here by reporting event type 1 and overriding isCacheable to
 * return false.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.sdk;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

import java.util.Map;

public class SdkInitEvent extends BaseEvent {
    public SdkInitEvent(Map<String, String> map, String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
        // A null map is allowed and leaves params untouched; otherwise every entry is copied in
        // and overwrites any key already present.
        if (map != null) {
            this.params.putAll(map);
        }
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getEventId() {
        return "8817000069";
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public int getEventType() {
        return 1;
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public int getPriority() {
        return 1;
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public boolean isCacheable() {
        return false;
    }
}
