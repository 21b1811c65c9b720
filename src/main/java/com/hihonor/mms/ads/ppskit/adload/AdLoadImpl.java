/*
 * Holds the per-request settings that AbstractAdLoad reads through the overridden getters, and
 * reacts when a load succeeds. On success it notifies the listener first, then runs
 * handleResponse, and for ad types 4 or 5 it tries to pre-cache the video of the first ad in the
 * response.
 */
package com.hihonor.mms.ads.ppskit.adload;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.adsdk.common.video.cache.VideoCacheManager;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.Video;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;

/**
 * 广告请求实现类
 *
 */
final class AdLoadImpl extends AbstractAdLoad {
   private static final String TAG = "AdLoadImpl";
   private int adType;

   private boolean ifOnlyOneAdInfo;

   private boolean supportPreCache;

   // Only ad types 4 and 5 carry a video worth pre-caching
   private boolean isPreCacheType() {
      return getAdType() == 4
         || getAdType() == 5;
   }

   /**
    * Writes the inherited clientRequestId field directly; no getter for it is defined here.
    */
   public void setClientRequestId(String clientRequestId) {
      this.clientRequestId = clientRequestId;
   }

   @Override
   protected boolean isSupportPreCache() {
      Logger.d(TAG, "isSupportPreCache: false");
      return supportPreCache;
   }

   @Override
   protected void onAdLoaded(int adType, String contentId, BaseAdInfoResp adReqInfo) {
      // The listener is optional; without one the response is still handled and may still be
      // cached.
      if (listener != null) {
         listener.onAdLoaded(adType, contentId, adReqInfo);
      }
      handleResponse(adReqInfo);
      if (isPreCacheType()) {
         // Only the first ad is considered, e.g. adType 5 with two ads in the list preloads just
         // the first ad's video.
         BaseAdInfo firstAd = CollectionUtils.getFirst(adReqInfo.getList());
         preCacheVideo(firstAd);
      }
   }

   /**
    * Returns quietly when there is no first ad or it has no video; otherwise the URL is preloaded
    * only if isPreCacheVideo allows it, through the shared VideoCacheManager preloader with the
    * PpsHnAds context.
    */
   private void preCacheVideo(BaseAdInfo firstAd) {
      if (firstAd == null) {
         return;
      }
      Video video = firstAd.getVideo();
      if (video == null) {
         return;
      }
      String videoUrl = video.getVideoUrl();
      boolean isAd = isPreCacheVideo();
      Logger.d(TAG, "preCacheVideo,isPreCacheVideo:" + isAd);
      if (isAd) {
         VideoCacheManager.getInstance().getPreloader().preload(PpsHnAds.get().getContext(), videoUrl);
      }
   }

   public void setAdType(int adType) {
      this.adType = adType;
   }

   public void setIfOnlyOneAdInfo(boolean ifOnlyOneAdInfo) {
      this.ifOnlyOneAdInfo = ifOnlyOneAdInfo;
   }

   @Override
   protected int getAdType() {
      return adType;
   }

   public void setSupportPreCache(boolean supportPreCache) {
      this.supportPreCache = supportPreCache;
   }

   @Override
   public boolean isIfOnlyOneAdInfo() {
      return ifOnlyOneAdInfo;
   }
}
