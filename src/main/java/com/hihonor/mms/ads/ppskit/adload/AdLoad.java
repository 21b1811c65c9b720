/*
 * Public entry point for one ad request. The nested Builder creates a single AdLoadImpl, each
 * setter forwards its value to it and returns the builder for chaining, and build wraps that same
 * instance so loadAd runs with whatever was set. Because the builder keeps its instance, two build
 * calls give AdLoad objects that share one implementation, and later setter calls affect both.
 */
package com.hihonor.mms.ads.ppskit.adload;

import com.hihonor.mms.ads.ipc.bean.AdSlot;

import java.util.Map;

/**
 * 发布类，聚合操作接口
 *
 */
public final class AdLoad {
   /**
    * Typed as IAdLoad, so from here only loadAd is reachable; all settings go through Builder.
    */
   private final IAdLoad adLoad;

   public void loadAd() {
      adLoad.loadAd();
   }

   private AdLoad(Builder builder) {
      adLoad = builder.adLoad;
   }

   /**
    * 发布类，具体实例通用Builder 构造
    *
    */
   public static class Builder {
      private final AdLoadImpl adLoad;

      public Builder() {
         adLoad = new AdLoadImpl();
      }

      public AdLoad build() {
         return new AdLoad(this);
      }

      public Builder setAdLoadListener(AdLoadListener listener) {
         adLoad.setAdLoadListener(listener);
         return this;
      }

      public Builder setAdRequestParam(Map<String, String> adRequestParam) {
         adLoad.setAdRequestParam(adRequestParam);
         return this;
      }

      public Builder setAdSlot(AdSlot adSlot) {
         adLoad.setAdSlot(adSlot);
         return this;
      }

      public Builder setAdType(int adType) {
         adLoad.setAdType(adType);
         return this;
      }

      public Builder setClientRequestId(String clientRequestId) {
         adLoad.setClientRequestId(clientRequestId);
         return this;
      }

      public Builder setIfOnlyOneAdInfo(boolean ifOnlyOneAdInfo) {
         adLoad.setIfOnlyOneAdInfo(ifOnlyOneAdInfo);
         return this;
      }

      public Builder setSupportPreCache(boolean supportPreCache) {
         adLoad.setSupportPreCache(supportPreCache);
         return this;
      }
   }
}
