/*
 * The load contract: set a slot and a listener, then call loadAd to start.
 */
package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.mms.ads.ipc.bean.AdSlot;

public interface IAdLoad<LISTENER extends BaseListener> {
    void loadAd();

    void setAdLoadListener(LISTENER listener);

    void setAdSlot(AdSlot adSlot);
}
