/*
 * Builds a reward video loader. The builder collects a listener and a slot, build hands them to a
 * fresh AdLoadWrap around the own reward loader and the aggregation loader factory, and loadAd
 * forwards to it.
 */
package com.hihonor.adsdk.reward;

import com.hihonor.adsdk.aggregation.access.AggAdLoaderFactory;
import com.hihonor.adsdk.base.api.AdLoadWrap;
import com.hihonor.adsdk.base.api.IAdLoad;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.reward.load.RewardAdLoader;
import com.hihonor.mms.ads.ipc.bean.AdSlot;

/**
 * Loads one reward video for a slot.
 */
public class RewardAdLoad {
    /**
     * Initialized before the constructor body, so the builder's values land on an existing
     * wrapper.
     */
    private final IAdLoad<RewardAdLoadListener> adLoad =
            new AdLoadWrap<>(new RewardAdLoader(), new AggAdLoaderFactory<>());

    private RewardAdLoad(Builder builder) {
        adLoad.setAdLoadListener(builder.listener);
        adLoad.setAdSlot(builder.adSlot);
    }

    public void loadAd() {
        adLoad.loadAd();
    }

    public static class Builder {
        private RewardAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setRewardAdLoadListener(RewardAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        /**
         * Each build makes a separate wrapper; unset values reach it as null.
         */
        public RewardAdLoad build() {
            return new RewardAdLoad(this);
        }
    }
}
