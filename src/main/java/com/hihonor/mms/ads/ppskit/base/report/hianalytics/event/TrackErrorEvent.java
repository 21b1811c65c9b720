/*
 * Error form of a track-URL event: keeps TrackUrlEvent's fields and adds the error code, the
 * message and a track_event marker of 2, where TrackEvent uses 0.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TrackErrorEvent extends TrackUrlEvent {
    public TrackErrorEvent(String adUnitId, ReportConfig reportConfig, String trackUrl, int type, int errorCode, String errMsg, String trackRecordId, int urlType) {
        super(adUnitId, reportConfig, trackUrl, type, trackRecordId, urlType);
        // Gives the same string as String.valueOf(errorCode), so -1 is sent as "-1".
        this.params.put("error_code", "" + errorCode);
        // errMsg goes in as given, with no conversion.
        this.params.put("error_msg", errMsg);
        this.params.put("track_event", String.valueOf(2));
    }
}
