// Stand-in for the OPPO (HeyTap) mobile ads SDK, com.heytap.msp.mobad.api: a load fills or
// not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

import stub.ads.StandInAds;

public class InterstitialAd {

    private final Activity activity;
    private final String posId;
    private IInterstitialAdListener listener;
    private int ecpm;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            Integer fill = StandInAds.ecpm(posId);
            if (fill == null) {
                listener.onAdFailed(BannerAd.NO_FILL, "no ad");
                return;
            }
            ecpm = fill;
            listener.onAdReady();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAd() {
        StandInAds.show(activity, "OPPO", posId, listener::onAdShow, listener::onAdClose);
    }
}
