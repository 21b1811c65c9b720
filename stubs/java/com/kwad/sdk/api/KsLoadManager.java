// Stand-in for the Kuaishou (kwad) ad SDK API, com.kwad.sdk.api: the types the Kuaishou
// adapter com.adapter.ads wraps. Nothing in the app creates a Kuaishou load manager.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.List;

/**
 * NativeAdListener, SplashScreenAdListener, RewardVideoAdListener and DrawAdListener declare no
 * callbacks in this stub, unlike the Kuaishou SDK, where each of these listeners reports a load
 * error and the loaded ads.
 */
public interface KsLoadManager {

    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    interface NativeAdListener {
    }

    interface SplashScreenAdListener {
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
    }

    interface RewardVideoAdListener {
    }

    interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    interface DrawAdListener {
    }

    void loadFeedAd(KsScene scene, FeedAdListener listener);

    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);

    void loadNativeAd(String scene, NativeAdListener listener);

    void loadNativeAd(KsScene scene, NativeAdListener listener);

    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);

    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    void loadDrawAd(KsScene scene, DrawAdListener listener);

    String getBidRequestToken(KsScene scene);

    String getBidRequestTokenV2(KsScene scene);

    boolean showInstallDialog(Activity activity, KsExitInstallListener listener);
}
