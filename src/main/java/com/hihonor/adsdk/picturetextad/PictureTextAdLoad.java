/*
 * Builds a picture-text loader. The builder collects a listener and a slot, build passes both into
 * a fresh AdLoadWrap around the own picture-text loader and the aggregation loader factory, and
 * loadAd forwards to it.
 */
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.aggregation.access.AggAdLoaderFactory;
import com.hihonor.adsdk.base.api.AdLoadWrap;
import com.hihonor.adsdk.base.api.IAdLoad;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.picturetextad.load.PictureTextAdLoader;
import com.hihonor.mms.ads.ipc.bean.AdSlot;

/**
 * Loads picture-text ads for a slot.
 */
public class PictureTextAdLoad {
    /**
     * Created before the constructor body runs, so the listener and slot are set on an existing
     * wrapper.
     */
    private final IAdLoad<PictureTextAdLoadListener> adLoad =
            new AdLoadWrap<>(new PictureTextAdLoader(), new AggAdLoaderFactory<>());

    private PictureTextAdLoad(Builder builder) {
        adLoad.setAdLoadListener(builder.listener);
        adLoad.setAdSlot(builder.adSlot);
    }

    public void loadAd() {
        adLoad.loadAd();
    }

    public static class Builder {
        private PictureTextAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setPictureTextAdLoadListener(PictureTextAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        /**
         * Every build yields a separate wrapper; an unset value is passed as null.
         */
        public PictureTextAdLoad build() {
            return new PictureTextAdLoad(this);
        }
    }
}
