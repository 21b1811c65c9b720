/*
 * A banner ad that also takes a new ad info, its size, a refresh interval and a dislike listener,
 * and hands out the view to place in a layout.
 */
package com.hihonor.adsdk.base.api.banner;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

public interface BannerExpressAd extends BaseExpressAd {
    void setBaseAdInfo(BaseAdInfo baseAdInfo);

    void setHeight(int height);

    void setWidth(int width);

    void refresh();

    void setIntervalTime(long intervalTime);

    void setDislikeClickListener(DislikeItemClickListener listener);

    View getExpressAdView();
}
