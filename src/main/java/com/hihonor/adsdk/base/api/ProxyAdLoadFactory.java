package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;

/**
 * Makes a loader that takes over from an ad type's own loader for the units it supports.
 */
public abstract class ProxyAdLoadFactory<LISTENER extends BaseListener> {

    public abstract BaseAdLoader<LISTENER> createAdLoader(AdUnitInfo adUnitInfo, AdLoadProxy<LISTENER> adLoadProxy);

    public abstract boolean isSupported(AdUnitInfo adUnitInfo, int renderType);

    public final boolean canProxy(AdUnitInfo adUnitInfo, int renderType) {
        return isSupported(adUnitInfo, renderType);
    }

    public final IAdLoad<LISTENER> createProxyAdLoad(AdUnitInfo adUnitInfo, AdLoadProxy<LISTENER> adLoadProxy) {
        return createAdLoader(adUnitInfo, adLoadProxy);
    }
}
