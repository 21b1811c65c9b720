/*
 * Reward load outcome: one RewardExpressAd on success, otherwise onFailed.
 */
package com.hihonor.adsdk.base.api.reward;

import com.hihonor.adsdk.base.callback.BaseListener;

public interface RewardAdLoadListener extends BaseListener {
    void onLoadSuccess(RewardExpressAd ad);
}
