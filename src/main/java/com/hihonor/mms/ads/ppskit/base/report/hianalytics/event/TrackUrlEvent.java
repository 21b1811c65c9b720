/*
 * Base event for reporting a tracking URL, with fixed ID, event ID, send and cache types that
 * TrackEvent and TrackErrorEvent inherit; those subclasses add track_event after this constructor
 * has filled the URL fields.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TrackUrlEvent extends BaseEvent {
    /**
     * Argument order matters. trackRecordId goes to track_record_id and urlType to url_type, so
     * swapping them would mislabel both values.
     */
    public TrackUrlEvent(String adUnitId, ReportConfig reportConfig, String trackUrl, int type, String trackRecordId, int urlType) {
        super(adUnitId, reportConfig);
        this.params.put("trackurl", trackUrl);
        // Ints become text, e.g. type 4 is sent as "4"; the two strings are stored as passed.
        this.params.put("type", String.valueOf(type));
        this.params.put("track_record_id", trackRecordId);
        this.params.put("url_type", String.valueOf(urlType));
    }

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
