package com.hihonor.mms.ads.ppskit.reward;

import com.hihonor.mms.ads.ipc.bean.RewardItem;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardStatusCallback;

/**
 * The reward ad being shown and who hears of it: the page opening, the reward once the video
 * played to its end, then the close (whether it was played to the end).
 */
public final class RewardAdManager {
    private static final RewardAdManager INSTANCE = new RewardAdManager();
    private String adId;
    private RewardStatusCallback callback;

    private RewardAdManager() {
    }

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestRewardAd(String adId, RewardStatusCallback callback) {
        this.adId = adId;
        this.callback = callback;
    }

    synchronized void onShown() {
        if (callback != null) {
            callback.onRewardStatus();
        }
    }

    synchronized void onRewarded() {
        if (callback != null) {
            RewardItem item = new RewardItem();
            item.setName(adId);
            callback.onRewardStatus(item);
        }
    }

    synchronized void onClosed(boolean playFinished) {
        if (callback == null) {
            return;
        }
        callback.onRewardStatus(playFinished);
        callback = null;
        adId = null;
    }
}
