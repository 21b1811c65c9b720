package com.hihonor.mms.ads.ppskit.reward;

import android.content.res.Configuration;
import android.view.View;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.Video;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.AdScreen;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.callback.RemoteAdListener;
import com.hihonor.mms.ads.ppskit.base.callback2.ExposureReporter;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer;
import com.hihonor.mms.ads.ppskit.reward.holder.BaseRewardViewHolder;
import com.hihonor.mms.ads.ppskit.reward.holder.RewardHolderBaseHorizontalByMaxAdaptFolding;
import com.hihonor.mms.ads.ppskit.reward.holder.RewardHolderBaseHorizontalByMin;
import com.hihonor.mms.ads.ppskit.reward.holder.RewardHolderBaseVerticalByMax;
import com.hihonor.mms.ads.ppskit.reward.holder.RewardHolderFullScreen;
import com.hihonor.mms.ads.ppskit.reward.holder.RewardHolderVideoBasic;
import com.hihonor.mms.ads.ppskit.reward.holder.RewardHolderVideoSimple;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardActionCallback;
import com.hihonor.mms.ads.ppskit.reward.opt.RewardInfo;
import com.hihonor.mms.ads.ppskit.reward.opt.RewardPlayFinishDialog;

/**
 * The reward ad's page: the ad through the reward style that fits it on this screen. Showing it is
 * the impression; the video played to its end earns the reward and brings the play-finish card,
 * whose close closes the page.
 */
public class RewardActivity extends AdScreen implements RewardActionCallback {
    private static RemoteAdListener pendingListener;
    private RemoteAdListener listener;
    private BaseAd ad;
    private final RewardInfo rewardInfo = new RewardInfo();
    private RewardPlayFinishDialog playFinishDialog;

    public static void start(RemoteAdListener listener) {
        pendingListener = listener;
        launch(RewardActivity.class);
    }

    @Override
    protected CharSequence getText() {
        return getString(R.string.ads_reward_page_text);
    }

    @Override
    protected void onShown() {
        listener = pendingListener;
        pendingListener = null;
        RewardAdManager.getInstance().onShown();
        if (listener != null) {
            listener.onAdImpression();
            showAd(listener.getAdInfo());
        }
    }

    /**
     * The ad in its reward style, in place of the plain page; its impression goes to its tracking.
     */
    private void showAd(BaseAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        ad = new BaseAdImpl(adInfo);
        View page = getLayoutInflater().inflate(R.layout.honor_ads_reward_page, null);
        rewardInfo.setSlotId(ad.getAdUnitId());
        rewardInfo.setAdId(ad.getAdId());
        createHolder(page, ad.getVideo()).bindData(ad, listener, rewardInfo, this);
        setContentView(page);
        ExposureReporter.getInstance().reportImpression(ad, 0);
    }

    /**
     * The style: a picture alone; an upright or sideways video on an upright or sideways screen;
     * a video of no known size zoomed to fit.
     */
    private BaseRewardViewHolder createHolder(View page, Video video) {
        if (video == null) {
            return new RewardHolderVideoSimple(page, this);
        }
        int width = video.getVideoWidth() == null ? 0 : video.getVideoWidth();
        int height = video.getVideoHeight() == null ? 0 : video.getVideoHeight();
        if (width <= 0 || height <= 0) {
            return new RewardHolderVideoBasic(page, this);
        }
        boolean upright = height > width;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return upright ? new RewardHolderBaseVerticalByMax(page, this)
                    : new RewardHolderBaseHorizontalByMaxAdaptFolding(page, this);
        }
        return upright ? new RewardHolderFullScreen(page, this) : new RewardHolderBaseHorizontalByMin(page, this);
    }

    /**
     * The video started; the page's opening was told when it showed.
     */
    @Override
    public void onRewardShow() {
    }

    /**
     * The video played to its end: the reward, then the play-finish card.
     */
    @Override
    public void onRewardClose() {
        if (rewardInfo.isRewarded()) {
            return;
        }
        rewardInfo.setRewarded(true);
        RewardAdManager.getInstance().onRewarded();
        AdContainer container = new AdContainer();
        container.setAd(ad);
        playFinishDialog = new RewardPlayFinishDialog(this, ad, listener, container, this::finish);
        playFinishDialog.show();
    }

    /**
     * The ad's views report their clicks themselves.
     */
    @Override
    public void onRewardClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playFinishDialog != null) {
            playFinishDialog.dismiss();
        }
        RewardAdManager.getInstance().onClosed(rewardInfo.isRewarded());
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
