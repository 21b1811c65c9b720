/*
 * Passes an error code and message straight to reportAction as action 1, reported under track type
 * 8.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class StringPairTrackEight extends ActionTrack {
    public StringPairTrackEight(String errCode, String errMsg) {
        reportAction(1, errCode, errMsg, "");
    }

    @Override
    public int getTrackType() {
        return 8;
    }
}
