/*
 * Passes the image type and load time to reportAction as action 7's code and message, under track
 * type 15.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class StringPairTrackFifteen extends ActionTrack {
    public StringPairTrackFifteen(String imgType, String loadTime) {
        reportAction(7, imgType, loadTime, "");
    }

    @Override
    public int getTrackType() {
        return 15;
    }
}
