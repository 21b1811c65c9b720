package com.adapter.ads.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * A loaded interstitial ad handed on in place of the original. Its interaction listener is wrapped
 * so that shows and clicks are reported under the pos id.
 */
public class InterstitialAdWrapper implements KsInterstitialAd {

    private final KsInterstitialAd ad;

    private final String posId;

    public InterstitialAdWrapper(KsInterstitialAd ad, String posId) {
        this.ad = ad;
        this.posId = posId;
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        ad.setAdInteractionListener(new InterstitialInteractionListener(listener, posId));
    }
}
