/*
 * Like RewardHolderVideoBasic, this style resizes its video only through the inherited zoomVideo
 * call.
 */
package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;

public class RewardHolderVideoSimple extends RewardHolderVideo {

    public RewardHolderVideoSimple(View view, Context context) {
        super(view, context);
    }

    @Override
    protected void resizeVideo() {
        zoomVideo();
    }
}
