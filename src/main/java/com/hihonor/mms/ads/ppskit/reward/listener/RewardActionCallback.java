package com.hihonor.mms.ads.ppskit.reward.listener;

/**
 * The Reward action callback.
 */
public interface RewardActionCallback {
    /**
     * On reward show.
     */
    void onRewardShow();

    /**
     * On reward close.
     */
    void onRewardClose();

    /**
     * On reward click.
     */
    void onRewardClick();
}
