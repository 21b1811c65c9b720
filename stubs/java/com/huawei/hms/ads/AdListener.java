// Stand-in for the Huawei HMS Ads SDK, com.huawei.hms.ads: a load fills or not per the one
// stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.huawei.hms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
