package com.hihonor.mms.ads.ppskit.reward.listener;

import com.hihonor.mms.ads.ipc.bean.RewardItem;

/**
 * The Reward status callback.
 */
public interface RewardStatusCallback {
    /**
     * On reward status.
     */
    void onRewardStatus(); // 广告奖励

    /**
     * On reward status.
     *
     * @param type the result type
     */
    void onRewardStatus(int type);

    /**
     * On reward status.
     *
     * @param rewardItem the reward item
     */
    void onRewardStatus(RewardItem rewardItem);

    /**
     * On reward status.
     *
     * @param monitorCallResult the monitorCallResult
     */
    void onRewardStatus(boolean monitorCallResult);
}
