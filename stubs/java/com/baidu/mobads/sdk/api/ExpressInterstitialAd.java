// Stand-in for the Baidu mobile ads SDK, com.baidu.mobads.sdk.api: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;

import stub.ads.StandInAds;

public class ExpressInterstitialAd {

    private final Activity activity;
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private int ecpm;
    private Dialog shown;

    public ExpressInterstitialAd(Activity activity, String adPlaceId) {
        this.activity = activity;
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            Integer fill = StandInAds.ecpm(adPlaceId);
            if (fill == null) {
                listener.onNoAd(BaiduNativeManager.NO_FILL, "no ad");
                return;
            }
            ecpm = fill;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public void show() {
        shown = StandInAds.show(activity, "Baidu", adPlaceId, listener::onADExposed, listener::onAdClose);
    }

    public void destroy() {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
