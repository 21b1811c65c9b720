// Stand-in for the Huawei HMS Ads SDK, com.huawei.hms.ads: a load fills or not per the one
// stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import stub.ads.StandInAds;

public class InterstitialAd {

    private String adId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the AdParam: fill comes from StandInAds.ecpm(adId), not from an HMS Ads network
     * request.
     */
    public void loadAd(AdParam param) {
        StandInAds.post(() -> {
            loaded = StandInAds.ecpm(adId) != null;
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(AdParam.ErrorCode.NO_AD);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        loaded = false;
        StandInAds.show(activity, "HMS Ads", adId, listener::onAdOpened, listener::onAdClosed);
    }
}
