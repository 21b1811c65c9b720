// Stand-in for the vivo ads SDK, com.vivo.mobilead: a load fills or not, at a price, per the
// one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdClick();

    void onAdShow();

    void onAdReady(View view);

    void onAdFailed(VivoAdError error);

    void onAdClose();
}
