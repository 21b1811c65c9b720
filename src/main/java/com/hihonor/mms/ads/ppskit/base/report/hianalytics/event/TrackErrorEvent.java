package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

/**
 * Failure variant of a tracking report. It sets track_event to 2 and adds the error code and
 * message.
 */
public class TrackErrorEvent extends TrackUrlEvent {
    public TrackErrorEvent(String str, ReportConfig reportConfig, String trackUrl, int i, int i2, String errMsg, String str2, int i3) {
        super(str, reportConfig, trackUrl, i, str2, i3);
        // Gives the same string as String.valueOf(i2), so -1 is sent as "-1".
        this.params.put("error_code", "" + i2);
        this.params.put("error_msg", errMsg);
        this.params.put("track_event", String.valueOf(2));
    }
}
