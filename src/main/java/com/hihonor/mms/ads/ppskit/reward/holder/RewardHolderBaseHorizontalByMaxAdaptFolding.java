/*
 * Sizes the reward video from containerWidth, passing 1 and maxWidth. If the resulting height is
 * larger than maxHeight, it falls back to the inherited zoomVideo scaling. The player view and the
 * limits come from RewardHolderVideo.
 */
package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.log.Logger;

import java.util.Objects;

/**
 * 激励样式
 */
public class RewardHolderBaseHorizontalByMaxAdaptFolding extends RewardHolderVideo {
    private static final String TAG = "RewardHolderBaseHorizontalByMaxAdaptFolding";

    public RewardHolderBaseHorizontalByMaxAdaptFolding(View view, Context context) {
        super(view, context);
    }

    @Override
    protected void resizeVideo() {
        // With no player there is nothing to size, so the method logs and returns.
        if (Objects.isNull(adPlayerView)) {
            Logger.e(TAG, "AdPlayerView is null");
            return;
        }
        adPlayerView.setVideoViewSize(containerWidth, 1, maxWidth);
        // 若视频的高大于最大高度，则重新缩放视频
        if (adPlayerView.getFinalPlayerSize().getHeight() > maxHeight) {
            Logger.i(TAG, "zoomVideoBaseHorizontalByMaxAdaptFolding() resize for horizontal & horizontal");
            zoomVideo();
        }
    }
}
