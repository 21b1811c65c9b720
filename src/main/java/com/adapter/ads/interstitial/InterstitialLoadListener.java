/*
 * Wraps the caller's interstitial load listener. A load first calls v0.h with the position id and
 * code 13, then passes on the ads with each non-null one wrapped in InterstitialAdWrapper. Errors
 * and the request result count go through unchanged.
 */
package com.adapter.ads.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vivo.mobilead.util.v0;

import java.util.ArrayList;
import java.util.List;

public class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {

    private KsLoadManager.InterstitialAdListener listener;

    private String posId;

    public InterstitialLoadListener(KsLoadManager.InterstitialAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ad) {
        v0.h(posId, 13);
        if (listener != null) {
            List<KsInterstitialAd> adList = wrapAds(ad);
            listener.onInterstitialAdLoad(adList);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        if (listener != null) {
            listener.onRequestResult(adNumber);
        }
    }

    /**
     * Unlike the full-screen version, a null or empty input is returned as is, so null stays null.
     * Null entries stay null in place, which keeps size and order. Example: [a, null] becomes
     * [wrapper(a), null].
     */
    private List<KsInterstitialAd> wrapAds(List<KsInterstitialAd> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList<KsInterstitialAd> ads = new ArrayList<>();
            for (KsInterstitialAd ad : list) {
                KsInterstitialAd ksInterstitialAd = ad != null ? new InterstitialAdWrapper(ad, posId) : null;
                ads.add(ksInterstitialAd);
            }
            return ads;
        }
        return list;
    }
}
