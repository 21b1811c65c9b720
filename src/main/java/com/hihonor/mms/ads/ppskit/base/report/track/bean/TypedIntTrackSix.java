/*
 * Passes the network, format and play reason codes to the inherited setValues in that order; only
 * the track type, 6, sets this apart from the sibling beans.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class TypedIntTrackSix extends TrackBean {
    public TypedIntTrackSix(
            int playNetworkReason, int playFormatReason, int playReason) {
        setValues(playNetworkReason, playFormatReason, playReason);
    }

    @Override
    public int getTrackType() {
        return 6;
    }
}
