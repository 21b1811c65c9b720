// Stand-in for the vivo ads SDK, com.vivo.mobilead: a load fills or not, at a price, per the
// one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import stub.ads.StandInAds;

public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (params.fill() == null) {
                listener.onAdFailed(new VivoAdError(VivoAdError.NO_FILL, "no ad"));
                return;
            }
            listener.onAdReady(StandInAds.placeholder(activity, "vivo", params.getPositionId()));
            listener.onAdShow();
        });
    }
}
