/*
 * Track bean that adds no parameters of its own and only reports track type 42.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class EmptyTrackFortyTwo extends TrackBean {
    @Override
    public int getTrackType() {
        return 42;
    }
}
