/*
 * Plain track-URL event: all fields come from TrackUrlEvent, and only track_event is added, set to
 * "0", against "2" in TrackErrorEvent.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TrackEvent extends TrackUrlEvent {
    public TrackEvent(String adUnitId, ReportConfig reportConfig, String trackUrl, int type, String trackRecordId, int urlType) {
        super(adUnitId, reportConfig, trackUrl, type, trackRecordId, urlType);
        this.params.put("track_event", String.valueOf(0));
    }
}
