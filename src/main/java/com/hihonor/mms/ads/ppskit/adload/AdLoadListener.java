/*
 * Callback for an ad request: parsed response on success, string code and message on failure.
 */
package com.hihonor.mms.ads.ppskit.adload;

import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;

/**
 * 广告联盟通用，广告接口请求监听器
 *
 */
public interface AdLoadListener {
   void onAdLoaded(int adType, String contentId, BaseAdInfoResp adReqInfo);

   void onFailed(String code, String message);
}
