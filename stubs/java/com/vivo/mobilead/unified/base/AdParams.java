// Stand-in for the vivo ads SDK, com.vivo.mobilead: a load fills or not, at a price, per the
// one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String positionId;
    private String wxAppid;
    private int refreshIntervalSeconds;
    private int floorPrice;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    /** The price this position fills at, or null for no fill (below the floor included). */
    public Integer fill() {
        Integer price = stub.ads.StandInAds.ecpm(positionId);
        return price != null && price >= floorPrice ? price : null;
    }

    public static class Builder {

        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setWxAppid(String wxAppid) {
            params.wxAppid = wxAppid;
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setFloorPrice(int floorPrice) {
            params.floorPrice = floorPrice;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
