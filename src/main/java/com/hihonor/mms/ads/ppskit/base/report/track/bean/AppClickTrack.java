/*
 * A type-33 track that records action 12 with code "0" and a JSON extra holding the given type
 * string.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class AppClickTrack extends ActionTrack {

    public AppClickTrack(String type) {
        reportAction(12, String.valueOf(0), "Ad click app info.",
                "{\"type\":\"" + type + "\"}");
    }

    @Override
    public int getTrackType() {
        return 33;
    }
}
