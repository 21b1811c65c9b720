/*
 * Supplies AggAdLoader instances and claims an ad unit only when the unit lists third-party
 * platform units and the integer argument i is 0.
 */
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.api.AdLoadProxy;
import com.hihonor.adsdk.base.api.BaseAdLoader;
import com.hihonor.adsdk.base.api.ProxyAdLoadFactory;
import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;

public class AggAdLoaderFactory<LISTENER extends BaseListener> extends ProxyAdLoadFactory<LISTENER> {
    @Override
    public BaseAdLoader<LISTENER> createAdLoader(AdUnitInfo adUnitInfo, AdLoadProxy<LISTENER> adLoadProxy) {
        return new AggAdLoader<>(adUnitInfo, adLoadProxy);
    }

    /**
     * Both conditions must hold, so a unit without third-party units is never handled here.
     */
    @Override
    public boolean isSupported(AdUnitInfo adUnitInfo, int i) {
        return AggAdUtils.hasThirdAdUnits(adUnitInfo) && i == 0;
    }
}
