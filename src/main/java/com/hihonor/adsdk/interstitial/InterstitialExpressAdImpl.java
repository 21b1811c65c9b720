/*
 * Wraps an own interstitial ad that has no view of its own, and shows it by starting a jump
 * transaction that the ads transaction service builds for this ad.
 */
package com.hihonor.adsdk.interstitial;

import android.app.Activity;

import com.hihonor.adsdk.base.api.BaseExpressAdImpl;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.builder.AdJumpTransationBuilder;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * An own interstitial. show() asks the ads service to show it (jump transaction "10016").
 */
public class InterstitialExpressAdImpl extends BaseExpressAdImpl implements InterstitialExpressAd {

    public InterstitialExpressAdImpl(BaseAdInfo baseAdInfo) {
        super(null, baseAdInfo);
    }

    @Override
    public void show(Activity activity) {
        // The scene names the interstitial page; the ad listener is passed as it is set, without
        // the empty-listener substitute the reward ad uses.
        AdJumpTransationBuilder builder = AdsTransationService.getInstance().createJumpBuilder(baseAdInfo)
                .setJumpScene("activity_interstitial")
                .setAdListener(adListener);
        builder.build().start();
    }
}
