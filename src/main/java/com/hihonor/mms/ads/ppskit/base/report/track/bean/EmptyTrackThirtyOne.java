/*
 * Track bean that adds no parameters of its own and only reports track type 31.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class EmptyTrackThirtyOne extends TrackBean {
    @Override
    public int getTrackType() {
        return 31;
    }
}
