// Stand-in for the Huawei HMS Ads SDK, com.huawei.hms.ads: a load fills or not per the one
// stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.huawei.hms.ads;

public class AdParam {

    public static class ErrorCode {
        public static final int NO_AD = 3;
    }

    public static class Builder {

        public AdParam build() {
            return new AdParam();
        }
    }
}
