/*
 * Picks, at load time, either the default loader or a proxy loader made by the factory. It then
 * forwards the stored listener and slot to the chosen loader and starts it. setAdLoadListener and
 * setAdSlot only record values, so they have to be called before loadAd to take effect on that
 * load.
 */
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.init.AdUnitInfoManager;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.AdSlot;

public class AdLoadWrap<LISTENER extends BaseListener> implements IAdLoad<LISTENER> {
    private static final String TAG = "AdManager";

    private IAdLoad<LISTENER> mLoader;

    private AdSlot mAdSlot;

    private LISTENER mListener;

    private final ProxyAdLoadFactory<LISTENER> proxyAdLoadFactory;
    private IAdLoad<LISTENER> hnAdLoad;

    public AdLoadWrap(IAdLoad<LISTENER> hnAdLoad, ProxyAdLoadFactory<LISTENER> proxyAdLoadFactory) {
        this.proxyAdLoadFactory = proxyAdLoadFactory;
        this.hnAdLoad = hnAdLoad;
    }

    /**
     * mLoader is reset to the default loader on every call, so a proxy chosen earlier is not
     * reused. A proxy is built only when a slot is set, its unit info is known, the factory
     * accepts that unit and render type, and the default loader is an AdLoadProxy. In every other
     * case the default loader runs.
     */
    @Override
    public void loadAd() {
        mLoader = hnAdLoad;
        if (mAdSlot != null) {
            AdUnitInfo adUnitInfo = AdUnitInfoManager.getAdUnitInfo(mAdSlot.getSlotId());
            if (adUnitInfo != null && proxyAdLoadFactory.canProxy(adUnitInfo, mAdSlot.getRenderType())) {
                if (hnAdLoad instanceof AdLoadProxy) {
                    mLoader = proxyAdLoadFactory.createProxyAdLoad(adUnitInfo, ((AdLoadProxy<LISTENER>) hnAdLoad));
                }
            }
        }

        Logger.info(TAG, "handleLoadAd mLoader = " + mLoader);
        mLoader.setAdLoadListener(mListener);
        mLoader.setAdSlot(mAdSlot);
        mLoader.loadAd();
    }

    @Override
    public void setAdLoadListener(LISTENER listener) {
        this.mListener = listener;
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        this.mAdSlot = adSlot;
    }
}
