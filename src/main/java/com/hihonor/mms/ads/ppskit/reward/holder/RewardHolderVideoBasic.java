/*
 * A video holder style that does no explicit sizing and always resizes through the inherited
 * zoomVideo scaling.
 */
package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;

/**
 * 激励展示样式
 */
public class RewardHolderVideoBasic extends RewardHolderVideo {

    public RewardHolderVideoBasic(View view, Context context) {
        super(view, context);
    }

    @Override
    protected void resizeVideo() {
        zoomVideo();
    }
}
