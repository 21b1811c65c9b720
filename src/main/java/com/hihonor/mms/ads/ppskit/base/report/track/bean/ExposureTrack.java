/*
 * A track bean whose only behaviour is reporting track type 28.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class ExposureTrack extends TrackBean {
    @Override
    public int getTrackType() {
        return 28;
    }
}
