/*
 * Stores a price and the priceRs value as decimal strings in params, reported under track type 27.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class PriceTrack extends ActionTrack {
    public PriceTrack(long price, int priceRs) {
        params.put("__PRICE__", "" + price);
        params.put("__PRICE_RS__", "" + priceRs);
    }

    @Override
    public int getTrackType() {
        return 27;
    }
}
