/*
 * Sends a batch of events as a POST request body. The list constructor serialises the EventInfo
 * objects with JsonUtil2, while the string constructor takes already prepared JSON. Both set
 * __TRACK_METHOD__ to POST and override the report mode.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import java.util.List;

public class EventBatchTrack extends TrackBean {
    public EventBatchTrack(List<EventInfo> infos) {
        params.put("__REQ_BODY__", JsonUtil2.toJson(infos));
        params.put("__TRACK_METHOD__", "POST");
    }
    public EventBatchTrack(String body) {
        params.put("__REQ_BODY__", body);
        params.put("__TRACK_METHOD__", "POST");
    }
    @Override
    public int getTrackType() {
        return 41;
    }
    @Override
    protected int getReportMode() {
        return 2;
    }
}
