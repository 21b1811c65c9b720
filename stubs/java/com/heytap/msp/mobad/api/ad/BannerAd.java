// Stand-in for the OPPO (HeyTap) mobile ads SDK, com.heytap.msp.mobad.api: a load fills or
// not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

import stub.ads.StandInAds;

public class BannerAd {

    /** The SDK's "no ad" error code. */
    static final int NO_FILL = 10004;

    private final String posId;
    /** The banner's view exists from the start; a filled load puts the ad into it. */
    private final FrameLayout adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
        this.adView = new FrameLayout(activity);
    }

    public android.view.View getAdView() {
        return adView;
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (StandInAds.ecpm(posId) == null) {
                listener.onAdFailed(NO_FILL, "no ad");
                return;
            }
            adView.removeAllViews();
            adView.addView(StandInAds.placeholder(adView.getContext(), "OPPO", posId));
            listener.onAdReady();
            listener.onAdShow();
        });
    }
}
