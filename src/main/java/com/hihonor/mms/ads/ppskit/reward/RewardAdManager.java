package com.hihonor.mms.ads.ppskit.reward;

import com.hihonor.mms.ads.ipc.bean.RewardItem;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardStatusCallback;

/**
 * The reward ad being shown and who hears of it: the page opening, then, once it was shown and is
 * closed, the reward and the close (played to the end).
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

    synchronized void onClosed() {
        if (callback == null) {
            return;
        }
        RewardItem item = new RewardItem();
        item.setName(adId);
        callback.onRewardStatus(item);
        callback.onRewardStatus(true);
        callback = null;
        adId = null;
    }
}
