/*
 * Records a bidding win by storing the winning price and the highest losing price in params. The
 * long constructor turns them into decimal strings, and the string constructor stores them as
 * given.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class BiddingWinTrack extends TrackBean {
    public BiddingWinTrack(long winPrice, long highestLossPrice) {
        params.put("__WIN_PRICE__", "" + winPrice);
        params.put("__HIGHEST_LOSS_PRICE__", "" + highestLossPrice);
    }
    public BiddingWinTrack(String winPrice, String highestLossPrice) {
        params.put("__WIN_PRICE__", winPrice);
        params.put("__HIGHEST_LOSS_PRICE__", highestLossPrice);
    }
    @Override
    public int getTrackType() {
        return 39;
    }
}
