package com.hihonor.mms.ads.ppskit.reward.listener;

import com.hihonor.mms.ads.ipc.bean.RewardItem;

/**
 * The Reward result callback.
 */
public interface RewardResultCallback { // 自定义奖励结果回调
    /**
     * On reward changed.
     *
     * @param status the status
     */
    void onRewardChanged(String status);

    /**
     * On reward changed.
     *
     * @param status the status
     */
    void onRewardChanged(String status, int size);

    /**
     * On reward changed.
     *
     * @param status the status
     */
    void onRewardChanged(String status, boolean isAdLoaded);

    /**
     * On reward changed.
     *
     * @param status the status
     */
    void onRewardChanged(String status, RewardItem rewardItem);
}
