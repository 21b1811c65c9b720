/*
 * Sizes the video in full-screen style by passing containerWidth, 1 and maxHeight, the same
 * arguments RewardHolderBaseHorizontalByMin uses. A missing player view is logged and skipped.
 */
package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.log.Logger;

import java.util.Objects;

/**
 * 激励展示样式
 */
public class RewardHolderFullScreen extends RewardHolderVideo {
    private static final String TAG = "RewardHolderFullScreen";

    public RewardHolderFullScreen(View view, Context context) {
        super(view, context);
    }

    @Override
    protected void resizeVideo() {
        if (Objects.isNull(adPlayerView)) {
            Logger.e(TAG, "AdPlayerView is null");
            return;
        }
        adPlayerView.setVideoViewSize(containerWidth, 1, maxHeight);
    }
}
