package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

/**
 * Base for tracking-URL reports. TrackEvent and TrackErrorEvent reuse these parameters and both
 * ids unchanged, and add only their own extra keys.
 */
public class TrackUrlEvent extends BaseEvent {
    /**
     * Argument order matters. str2 goes to track_record_id and i2 goes to url_type, so swapping
     * them would mislabel both values.
     */
    public TrackUrlEvent(String str, ReportConfig reportConfig, String trackUrl, int i, String str2, int i2) {
        super(str, reportConfig);
        this.params.put("trackurl", trackUrl);
        this.params.put("type", String.valueOf(i));
        this.params.put("track_record_id", str2);
        this.params.put("url_type", String.valueOf(i2));
    }

    /**
     * Subclasses inherit this id and the event id below as they are.
     */
    @Override
    public String getId() {
        return "900000699";
    }

    @Override
    public String getEventId() {
        return "8817000013";
    }

    @Override
    public int getSendType() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 1;
    }
}
