/*
 * Holds an own ad's info and its view, and keeps the view in step with them. The constructor binds
 * the info to the view, and both listener setters store the listener and pass it to the view when
 * there is one. A null view is allowed; then only the fields change.
 */
package com.hihonor.adsdk.base.api;

import android.view.View;

import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * An own ad: the ad info from the service and the view it is shown in.
 */
public class BaseExpressAdImpl implements BaseExpressAd {
    protected BaseAdView adView;
    protected BaseAdInfo baseAdInfo;
    protected AdListener adListener;
    protected DislikeItemClickListener dislikeClickListener;

    public BaseExpressAdImpl(BaseAdView adView, BaseAdInfo baseAdInfo) {
        this.adView = adView;
        this.baseAdInfo = baseAdInfo;
        if (adView != null) {
            adView.setAd(baseAdInfo);
        }
    }

    /**
     * Changes only the field that getRequestId and getEcpm read; adView.setAd is not called again.
     */
    public void setBaseAdInfo(BaseAdInfo baseAdInfo) {
        this.baseAdInfo = baseAdInfo;
    }

    @Override
    public String getRequestId() {
        // With no info, both getters fall back: the request id is null and the ecpm is 0.
        return baseAdInfo == null ? null : baseAdInfo.getAdRequestId();
    }

    @Override
    public double getEcpm() {
        return baseAdInfo == null ? 0 : baseAdInfo.getPrice();
    }

    @Override
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
        if (adView != null) {
            adView.setAdListener(adListener);
        }
    }

    public void setDislikeClickListener(DislikeItemClickListener listener) {
        this.dislikeClickListener = listener;
        if (adView != null) {
            adView.setDislikeClickListener(listener);
        }
    }

    public View getExpressAdView() {
        return adView;
    }

    @Override
    public void release() {
        // Clears both listeners and empties the view of its children; the view reference itself is
        // kept.
        adListener = null;
        dislikeClickListener = null;
        if (adView != null) {
            adView.removeAllViews();
        }
    }
}
