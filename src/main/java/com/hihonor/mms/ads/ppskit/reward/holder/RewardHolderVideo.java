package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.mms.ads.ipc.bean.Video;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.callback.AdListener;
import com.hihonor.mms.ads.ppskit.base.util.ScreenUtilsForKit;
import com.hihonor.mms.ads.ppskit.base.widget.AdPlayerView;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardActionCallback;
import com.hihonor.mms.ads.ppskit.reward.opt.RewardInfo;

/**
 * A reward style with the ad's video: the player goes into the view's video container, plays the
 * ad's video and is sized by the style (resizeVideo) within the container's width and the maximum
 * width and height, here the screen's.
 */
public abstract class RewardHolderVideo extends BaseRewardViewHolder implements AdPlayerView.Listener {
    protected AdPlayerView adPlayerView;
    protected int containerWidth;
    protected int maxWidth;
    protected int maxHeight;

    public RewardHolderVideo(View view, Context context) {
        super(view, context);
        View container = findView(R.id.honor_ads_reward_video_container);
        if (container instanceof ViewGroup) {
            adPlayerView = new AdPlayerView(this.context);
            ((ViewGroup) container).addView(adPlayerView);
        }
        containerWidth = ScreenUtilsForKit.getScreenWidth();
        maxWidth = containerWidth;
        maxHeight = ScreenUtilsForKit.getScreenHeight();
    }

    @Override
    public void bindData(BaseAd baseAd, AdListener adListener, RewardInfo info,
        RewardActionCallback callback) {
        super.bindData(baseAd, adListener, info, callback);
        Video video = baseAd == null ? null : baseAd.getVideo();
        if (adPlayerView != null && video != null) {
            adPlayerView.setVideo(video, this);
            resizeVideo();
        }
    }

    /**
     * Sizes the player for this style.
     */
    protected abstract void resizeVideo();

    /**
     * Fits the video in the maximum width and height, keeping its proportion.
     */
    protected void zoomVideo() {
        if (adPlayerView == null) {
            return;
        }
        adPlayerView.setVideoViewSize(containerWidth, 1, maxWidth);
        if (adPlayerView.getFinalPlayerSize().getHeight() > maxHeight) {
            adPlayerView.setVideoViewSize(adPlayerView.getVideoSize(), 2, maxHeight);
        }
    }

    @Override
    public void onPrepared() {
        adPlayerView.start();
        if (actionCallback != null) {
            actionCallback.onRewardShow();
        }
    }

    @Override
    public void onProgress(long position, long duration, long buffered) {
    }

    /**
     * Played to the end: the page gives the reward and its play-finish card.
     */
    @Override
    public void onCompleted() {
        if (actionCallback != null) {
            actionCallback.onRewardClose();
        }
    }
}
