/*
 * Forwards each full-screen video interaction to the caller's listener, skipping the forward when
 * that listener is null. A click first goes to v0.e and a playback start to v0.f, each with the
 * position id and code 9. Dismiss, play error, play end and skip pass through with no extra call.
 */
package com.adapter.ads.fullscreen;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.vivo.mobilead.util.v0;

public class FullScreenVideoInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;

    private String posId;

    public FullScreenVideoInteractionListener(KsFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    /**
     * v0.e runs before the null check, so it happens even without a caller listener;
     * onVideoPlayStart orders v0.f the same way.
     */
    @Override
    public void onAdClicked() {
        v0.e(posId, 9);
        if (listener != null) {
            listener.onAdClicked();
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
        v0.f(posId, 9);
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
    public void onSkippedVideo() {
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }
}
