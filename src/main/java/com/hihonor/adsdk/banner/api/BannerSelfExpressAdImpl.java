/*
 * Banner express ad whose state comes only from its constructors, which hand the view and ad info
 * to BaseExpressAdImpl. The overridden setters and refresh have empty bodies and change nothing.
 */
package com.hihonor.adsdk.banner.api;

import com.hihonor.adsdk.base.api.BaseExpressAdImpl;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

public class BannerSelfExpressAdImpl extends BaseExpressAdImpl implements
        BannerExpressAd {
    private static final String LOG_TAG = "BannerExpressAdImpl";

    /**
     * Passes a null view, so the superclass gets only the ad info.
     */
    public BannerSelfExpressAdImpl(BaseAdInfo baseAdInfo) {
        this(null, baseAdInfo);

    }

    public BannerSelfExpressAdImpl(BaseAdView baseAdView,
                                   BaseAdInfo baseAdInfo) {
        super(baseAdView, baseAdInfo);

    }

    @Override
    public void setBaseAdInfo(BaseAdInfo baseAdInfo) {
    }

    @Override
    public void setHeight(int height) {
    }

    @Override
    public void setWidth(int width) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setIntervalTime(long intervalTime) {
    }
}
