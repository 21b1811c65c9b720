/*
 * Plain mutable holder for the state of one rewarded ad: slot and ad ids, a start time, an integer
 * progress, the RewardItem and a rewarded flag. Fields keep Java defaults (null, 0, false) until
 * set, and no accessor validates or links them, so callers must keep them consistent.
 */
package com.hihonor.mms.ads.ppskit.reward.opt;

import com.hihonor.mms.ads.ipc.bean.RewardItem;

public class RewardInfo {
    private String slotId;
    private String adId;
    private long startTime;
    private int progress;
    private RewardItem rewardItem;
    /**
     * Starts false, so an instance reads as not rewarded until setRewarded(true) is called.
     */
    private boolean rewarded;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRewardItem(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public long getStartTime() {
        return startTime;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
