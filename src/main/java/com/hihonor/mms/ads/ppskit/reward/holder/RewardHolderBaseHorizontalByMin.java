/*
 * Sizes the video by passing containerWidth, the constant 1 and maxHeight to the player's sizing
 * call, with no zoom fallback. If the player view is missing, it only logs.
 */
package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.common.log.Logger;

import java.util.Objects;

/**
 * 激励样式
 */
public class RewardHolderBaseHorizontalByMin extends RewardHolderVideo {
    private static final String TAG = "RewardHolderBaseHorizontalByMin";

    public RewardHolderBaseHorizontalByMin(View view, Context context) {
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
