package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.callback.AdListener;

/**
 * An ad ready to be shown, own or from an aggregated platform.
 */
public interface BaseExpressAd {
    String getRequestId();

    /**
     * The ad's bid price, compared by callers against their floor.
     */
    double getEcpm();

    void setAdListener(AdListener adListener);

    void release();
}
