/*
 * Loads one rewarded video ad through the shared AdLoadProxy flow, supplying a fixed type and
 * count and turning the chosen ad info into a RewardExpressAd. If the info carries a valid
 * aggregation result, that result is used; otherwise a RewardExpressAdImpl is built with the
 * reward name and amount from the ad slot. Success is posted to the listener, and the load result
 * then goes to handleLoadResult.
 */
package com.hihonor.adsdk.reward.load;

import com.hihonor.adsdk.aggregation.access.AggAdUtils;
import com.hihonor.adsdk.base.api.AdLoadProxy;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.adsdk.reward.RewardExpressAdImpl;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;

/**
 * 激励视频广告加载实现类。
 */
public class RewardAdLoader extends AdLoadProxy<RewardAdLoadListener> {
    private static final String TAG = "RewardAdLoadImpl";

    @Override
    protected int getAdType() {
        return 4;
    }

    @Override
    protected int getRequestAdCount() {
        // One ad per request, which is why onAdInfoLoaded builds single-entry lists.
        return 1;
    }

    private double getRewardAmount() {
        // Reading the field once into a local makes the null check and the call use the same
        // reference. A missing slot gives amount 0 and an empty name.
        AdSlot adSlot = this.adSlot;
        return adSlot == null ? 0 : adSlot.getRewardAmount();
    }

    private String getRewardName() {
        AdSlot adSlot = this.adSlot;
        return adSlot == null ? "" : adSlot.getRewardName();
    }

    @Override
    protected void onAdInfoLoaded(BaseAdInfoResp baseAdInfoResp) {
        BaseAdInfo baseAdInfo = selectAdInfo(baseAdInfoResp.getList());
        RewardExpressAd rewardExpressAd;
        String rewardName = getRewardName();
        double rewardAmount = getRewardAmount();
        if (AggAdUtils.hasValidAggResult(baseAdInfo)) {
            rewardExpressAd = AggAdUtils.getAdResultOfType(baseAdInfo, RewardExpressAd.class);

        } else {
            rewardExpressAd = new RewardExpressAdImpl(null, baseAdInfo, rewardAmount, rewardName);
        }
        notifyLoadSuccess(rewardExpressAd);

        // The three lists run in parallel, so index i in each describes the same ad. Here each
        // holds the one selected ad.
        ArrayList<String> adIdList = new ArrayList<>();
        ArrayList<Integer> mediaBidModeList = new ArrayList<>();
        ArrayList<Boolean> isAutoOpenList = new ArrayList<>();
        adIdList.add(baseAdInfo.getAdId());
        mediaBidModeList.add(baseAdInfo.getMediaBidMode());
        isAutoOpenList.add(baseAdInfo.isAutoOpen());
        handleLoadResult(baseAdInfoResp, adIdList, mediaBidModeList, isAutoOpenList);
    }

    @Override
    protected boolean isSupportPreCache() {
        Logger.info(TAG, "isSupportPreCache: " + false);
        return false;
    }

    private void notifyLoadSuccess(RewardExpressAd rewardExpressAd) {
        // The listener is checked and cleared inside the posted task, so only the first delivered
        // success reaches it.
        ThreadUtils.post(() -> {
            if (listener != null) {
                listener.onLoadSuccess(rewardExpressAd);
                listener = null;
            }
        });
    }
}
