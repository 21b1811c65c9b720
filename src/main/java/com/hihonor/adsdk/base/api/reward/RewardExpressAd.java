package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public interface RewardExpressAd extends BaseExpressAd {
    void show(Activity activity, RewardAdStatusListener listener);

    /**
     * Reward video states. The service reports the IPC forms (onRewarded with the IPC reward,
     * onRewardAdClosed with a flag); each hands on to the public form, so a listener may override
     * either.
     */
    interface RewardAdStatusListener {
        void onRewardAdOpened();

        default void onRewardAdClosed(boolean closed) {
            onRewardAdClosed();
        }

        default void onRewardAdClosed() {
        }

        default void onRewarded(com.hihonor.mms.ads.ipc.bean.RewardItem rewardItem) {
            onRewarded(rewardItem instanceof RewardItem ? (RewardItem) rewardItem : new RewardItem(rewardItem));
        }

        default void onRewarded(RewardItem rewardItem) {
        }

        void onVideoError(int errorCode);
    }
}
