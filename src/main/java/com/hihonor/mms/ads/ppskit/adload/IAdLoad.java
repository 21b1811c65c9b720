/*
 * Minimal ad-request contract: set a listener and slot, then call loadAd.
 */
package com.hihonor.mms.ads.ppskit.adload;

import com.hihonor.mms.ads.ipc.bean.AdSlot;

/**
 * 广告请求基类发布
 *
 */
public interface IAdLoad {
   void loadAd();

   void setAdLoadListener(AdLoadListener adLoadListener);

   void setAdSlot(AdSlot adSlot);
}
