/*
 * Builds and starts one banner load. The Builder collects a listener and a slot, and the private
 * constructor hands both to an AdLoadWrap that pairs a BannerAdLoader with an aggregation loader
 * factory. loadAd() forwards to that wrapper.
 */
package com.hihonor.adsdk.banner.api;

import com.hihonor.adsdk.aggregation.access.AggAdLoaderFactory;
import com.hihonor.adsdk.base.api.AdLoadWrap;
import com.hihonor.adsdk.base.api.IAdLoad;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.banner.load.BannerAdLoader;
import com.hihonor.mms.ads.ipc.bean.AdSlot;

/**
 * Loads one banner for a slot.
 */
public class BannerAdLoad {
    /**
     * Each BannerAdLoad gets its own wrapper, so every build() has its own loader.
     */
    private final IAdLoad<BannerAdLoadListener> adLoad =
            new AdLoadWrap<>(new BannerAdLoader(), new AggAdLoaderFactory<>());

    private BannerAdLoad(Builder builder) {
        adLoad.setAdLoadListener(builder.listener);
        adLoad.setAdSlot(builder.adSlot);
    }

    public void loadAd() {
        adLoad.loadAd();
    }

    public static class Builder {
        private BannerAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setBannerAdLoadListener(BannerAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        /**
         * Fields that were never set are passed on as null.
         */
        public BannerAdLoad build() {
            return new BannerAdLoad(this);
        }
    }
}
