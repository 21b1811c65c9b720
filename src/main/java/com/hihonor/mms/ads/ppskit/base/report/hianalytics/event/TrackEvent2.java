package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TrackEvent2 extends TrackUrlEvent {
    public TrackEvent2(String str, ReportConfig reportConfig, String str2, int i, String str3, int i2) {
        super(str, reportConfig, str2, i, str3, i2);
        // Put after the parent constructor, so these fixed values replace any earlier error_code
        // or track_event.
        this.params.put("error_code", String.valueOf(0));
        this.params.put("track_event", String.valueOf(1));
    }
}
