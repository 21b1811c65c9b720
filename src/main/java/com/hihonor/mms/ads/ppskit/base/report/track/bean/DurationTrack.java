/*
 * Reports a duration by wrapping it in a hand-built JSON string of the form {"duration":"..."} and
 * passing it to reportAction with action 9.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class DurationTrack extends ActionTrack {

    public DurationTrack(String duration) {
        String json = "{\"duration\":\""+duration+"\"}";
        reportAction(9, String.valueOf(0), "", json);
    }
    @Override
    public int getTrackType() {
        return 24;
    }
}
