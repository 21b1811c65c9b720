package com.hihonor.adsdk.reward;

import android.app.Activity;

import com.hihonor.adsdk.base.api.BaseExpressAdImpl;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.builder.AdJumpTransationBuilder;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.RewardItem;

/**
 * An own reward video. show() asks the ads service to play it (jump transaction "10016"); the
 * service reports the video states back to the status listener. The transaction answers only when
 * it has an ad listener, so one that does nothing stands in when the app set none.
 */
public class RewardExpressAdImpl extends BaseExpressAdImpl implements RewardExpressAd {
    private final double rewardAmount;
    private final String rewardName;

    public RewardExpressAdImpl(BaseAdView adView, BaseAdInfo baseAdInfo, double rewardAmount, String rewardName) {
        super(adView, baseAdInfo);
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    @Override
    public void show(Activity activity, RewardAdStatusListener listener) {
        RewardItem rewardItem = new RewardItem();
        rewardItem.setAmount(rewardAmount);
        rewardItem.setName(rewardName);
        AdJumpTransationBuilder builder = AdsTransationService.getInstance().createJumpBuilder(baseAdInfo)
                .setJumpScene("activity_reward")
                .setRewardAdStatusListener(listener)
                .setAdListener(adListener == null ? new AdListener() : adListener)
                .setRewardItem(rewardItem);
        builder.build().start();
    }
}
