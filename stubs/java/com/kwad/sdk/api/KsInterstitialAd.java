// Stand-in for the Kuaishou (kwad) ad SDK API, com.kwad.sdk.api: the types the Kuaishou
// adapter com.adapter.ads wraps. Nothing in the app creates a Kuaishou load manager.
package com.kwad.sdk.api;

public interface KsInterstitialAd {

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedAd();
    }
}
