/*
 * Forwards each interstitial interaction to the caller's listener when it is non-null. Before
 * forwarding, a show passes the position id and code 13 to v0.f and a click passes them to v0.e.
 * Close, dismiss and the video events pass through with no extra call.
 */
package com.adapter.ads.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;
import com.vivo.mobilead.util.v0;

public class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {

    private KsInterstitialAd.AdInteractionListener listener;

    private String posId;

    public InterstitialInteractionListener(KsInterstitialAd.AdInteractionListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    /**
     * The v0 calls here and in onAdClicked run before the null check, so they happen even when no
     * caller listener is set.
     */
    @Override
    public void onAdShow() {
        v0.f(posId, 13);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        v0.e(posId, 13);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onPageDismiss() {
        if (listener != null) {
            listener.onPageDismiss();
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        if (listener != null) {
            listener.onVideoPlayError(code, extra);
        }
    }

    @Override
    public void onVideoPlayStart() {
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (listener != null) {
            listener.onVideoPlayEnd();
        }
    }

    @Override
    public void onSkippedAd() {
        if (listener != null) {
            listener.onSkippedAd();
        }
    }
}
