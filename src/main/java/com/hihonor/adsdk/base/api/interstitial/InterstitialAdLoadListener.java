/*
 * Interstitial load outcome: one InterstitialExpressAd on success, otherwise onFailed.
 */
package com.hihonor.adsdk.base.api.interstitial;

import com.hihonor.adsdk.base.callback.BaseListener;

public interface InterstitialAdLoadListener extends BaseListener {
    void onAdLoaded(InterstitialExpressAd ad);
}
