// Stand-in for the OPPO (HeyTap) mobile ads SDK, com.heytap.msp.mobad.api: a load fills or
// not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {

    private long fetchTimeout;

    public static class Builder {

        private final RewardVideoAdParams params = new RewardVideoAdParams();

        public Builder setFetchTimeout(long fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public RewardVideoAdParams build() {
            return params;
        }
    }
}
