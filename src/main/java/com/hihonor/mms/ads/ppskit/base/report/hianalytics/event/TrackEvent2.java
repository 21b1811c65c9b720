/*
 * Adds a fixed error_code of 0 and track_event of 1 on top of the keys TrackUrlEvent puts, keeping
 * TrackUrlEvent's event id and codes.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TrackEvent2 extends TrackUrlEvent {
    public TrackEvent2(String adUnitId, ReportConfig reportConfig, String trackUrl, int type, String trackRecordId, int urlType) {
        super(adUnitId, reportConfig, trackUrl, type, trackRecordId, urlType);
        this.params.put("error_code", String.valueOf(0));
        this.params.put("track_event", String.valueOf(1));
    }
}
