/*
 * A picture-text ad whose view the caller adds to its layout, with a listener for dislike choices.
 */
package com.hihonor.adsdk.base.api.feed;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

public interface PictureTextExpressAd extends BaseExpressAd {
    void setDislikeClickListener(DislikeItemClickListener listener);

    View getExpressAdView();
}
