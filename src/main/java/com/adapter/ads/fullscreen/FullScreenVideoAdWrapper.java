package com.adapter.ads.fullscreen;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * A loaded full-screen video ad handed on in place of the original. Its interaction listener is
 * wrapped so that clicks and play starts are reported under the pos id.
 */
public class FullScreenVideoAdWrapper implements KsFullScreenVideoAd {

    private final KsFullScreenVideoAd ad;

    private final String posId;

    public FullScreenVideoAdWrapper(KsFullScreenVideoAd ad, String posId) {
        this.ad = ad;
        this.posId = posId;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        // FullScreenVideoLoadListener wraps null entries too, so there may be no ad behind this.
        if (ad != null) {
            ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(listener, posId));
        }
    }
}
