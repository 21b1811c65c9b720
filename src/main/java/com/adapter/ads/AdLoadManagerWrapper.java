/*
 * Decorates another KsLoadManager, forwarding each call to the wrapped instance when one exists.
 * Feed, config feed, splash, full-screen video, reward video and interstitial loads first pass the
 * scene's position id and a fixed code to v0.g. They then swap the caller's listener for a wrapper
 * tagged with that id. The codes are 10 for both feed methods, 7 for splash, 9 for full screen, 8
 * for reward and 13 for interstitial. Native, draw, token and install-dialog calls pass through
 * untouched.
 */
package com.adapter.ads;

import android.app.Activity;

import com.adapter.ads.feed.FeedLoadListener;
import com.adapter.ads.fullscreen.FullScreenVideoLoadListener;
import com.adapter.ads.interstitial.InterstitialLoadListener;
import com.adapter.ads.rewardvideo.RewardVideoAdWrapper;
import com.adapter.ads.splash.SplashScreenAdWrapper;
import com.kwad.sdk.api.KsExitInstallListener;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.vivo.mobilead.util.v0;

public class AdLoadManagerWrapper implements KsLoadManager {

    /**
     * May be null: loads are then skipped, token getters return an empty string and
     * showInstallDialog returns false.
     */
    private final KsLoadManager delegate;

    public AdLoadManagerWrapper(KsLoadManager loadManager) {
        this.delegate = loadManager;
    }

    /**
     * Wrapping needs both a scene, for its id, and a listener; if either is null, the pair is
     * forwarded as given and v0.g is not called. Example: posId 123 gives v0.g("123", 10) and a
     * FeedLoadListener tagged "123".
     */
    @Override
    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        if (delegate == null) return;
        if (scene != null && listener != null) {
            v0.g(String.valueOf(scene.getPosId()), 10);
            delegate.loadFeedAd(scene, new FeedLoadListener(listener, String.valueOf(scene.getPosId())));
        } else {
            delegate.loadFeedAd(scene, listener);
        }
    }

    @Override
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (delegate == null) return;
        if (scene != null && listener != null) {
            v0.g(String.valueOf(scene.getPosId()), 10);
            delegate.loadConfigFeedAd(scene, new FeedLoadListener(listener, String.valueOf(scene.getPosId())));
        } else {
            delegate.loadConfigFeedAd(scene, listener);
        }
    }

    @Override
    public void loadNativeAd(String scene, NativeAdListener listener) {
        if (delegate != null) {
            delegate.loadNativeAd(scene, listener);
        }
    }

    @Override
    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (delegate != null) {
            delegate.loadNativeAd(scene, listener);
        }
    }

    /**
     * Only the scene is checked, so a null listener is still wrapped. Because v0.g runs before the
     * delegate test, it is called even when there is no delegate.
     */
    @Override
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (scene != null) {
            v0.g(String.valueOf(scene.getPosId()), 7);
        }
        if (delegate != null) {
            delegate.loadSplashScreenAd(scene, scene != null ? new SplashScreenAdWrapper(listener, String.valueOf(scene.getPosId())) : listener);
        }
    }

    /**
     * Returns before v0.g when there is no delegate; as with splash, a null listener is wrapped
     * whenever the scene is non-null.
     */
    @Override
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (delegate == null) return;
        if (scene != null) {
            v0.g(String.valueOf(scene.getPosId()), 9);
        }
        if (delegate != null) {
            delegate.loadFullScreenVideoAd(scene, scene != null ? new FullScreenVideoLoadListener(listener, String.valueOf(scene.getPosId())) : listener);
        }
    }

    /**
     * Like the feed path, this needs both scene and listener; inside that branch the scene is
     * already non-null, so RewardVideoAdWrapper is always the one chosen.
     */
    @Override
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (delegate == null) return;
        if (scene != null && listener != null) {
            v0.g(String.valueOf(scene.getPosId()), 8);
            delegate.loadRewardVideoAd(scene, scene != null ? new RewardVideoAdWrapper(listener, String.valueOf(scene.getPosId())) : listener);
        } else {
            delegate.loadRewardVideoAd(scene, listener);
        }
    }

    /**
     * Follows the splash order: v0.g runs for any non-null scene before the delegate test, and
     * only a null scene leaves the listener unwrapped.
     */
    @Override
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (scene != null) {
            v0.g(String.valueOf(scene.getPosId()), 13);
        }
        if (delegate != null) {
            delegate.loadInterstitialAd(scene, scene != null ? new InterstitialLoadListener(listener, String.valueOf(scene.getPosId())) : listener);
        }
    }

    @Override
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (delegate != null) {
            delegate.loadDrawAd(scene, listener);
        }
    }

    @Override
    public String getBidRequestToken(KsScene scene) {
        return delegate != null ? delegate.getBidRequestToken(scene) : "";
    }

    @Override
    public String getBidRequestTokenV2(KsScene scene) {
        return delegate != null ? delegate.getBidRequestTokenV2(scene) : "";
    }

    @Override
    public boolean showInstallDialog(Activity activity, KsExitInstallListener listener) {
        return delegate != null ? delegate.showInstallDialog(activity, listener) : false;
    }
}
