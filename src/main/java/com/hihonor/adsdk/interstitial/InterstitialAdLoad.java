/*
 * Builds an interstitial loader. The builder collects a listener and a slot, build hands both to a
 * fresh AdLoadWrap around the own interstitial loader and the aggregation loader factory, and
 * loadAd forwards to that wrapper.
 */
package com.hihonor.adsdk.interstitial;

import com.hihonor.adsdk.aggregation.access.AggAdLoaderFactory;
import com.hihonor.adsdk.base.api.AdLoadWrap;
import com.hihonor.adsdk.base.api.IAdLoad;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.interstitial.load.InterstitialAdLoader;
import com.hihonor.mms.ads.ipc.bean.AdSlot;

/**
 * Loads one interstitial ad for a slot.
 */
public class InterstitialAdLoad {
    /**
     * Field initializers run before the constructor body, so the wrapper already exists when the
     * builder's values are set on it.
     */
    private final IAdLoad<InterstitialAdLoadListener> adLoad =
            new AdLoadWrap<>(new InterstitialAdLoader(), new AggAdLoaderFactory<>());

    private InterstitialAdLoad(Builder builder) {
        adLoad.setAdLoadListener(builder.listener);
        adLoad.setAdSlot(builder.adSlot);
    }

    public void loadAd() {
        adLoad.loadAd();
    }

    public static class Builder {
        private InterstitialAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setInterstitialAdLoadListener(InterstitialAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        /**
         * Each build makes a new wrapper of its own; a value never set reaches it as null.
         */
        public InterstitialAdLoad build() {
            return new InterstitialAdLoad(this);
        }
    }
}
