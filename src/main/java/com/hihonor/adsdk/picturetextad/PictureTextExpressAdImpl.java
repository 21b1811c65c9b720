/*
 * Pairs an own picture-text ad with the view it is shown in; all other behaviour is inherited from
 * BaseExpressAdImpl.
 */
package com.hihonor.adsdk.picturetextad;

import com.hihonor.adsdk.base.api.BaseExpressAdImpl;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * An own picture-text ad in its view.
 */
public class PictureTextExpressAdImpl extends BaseExpressAdImpl implements PictureTextExpressAd {

    public PictureTextExpressAdImpl(BaseAdView adView, BaseAdInfo baseAdInfo) {
        super(adView, baseAdInfo);
    }
}
