package com.hihonor.mms.ads.ppskit;

import okhttp3.OkHttpClient;

/**
 * 网络接口自定义配置
 *
 */
public class HttpClientConfig {
   /**
    * OkHttp 客户端自定义配置
    *
    * @param okHttpClientBuilder OkHttp 客户端buiuler
    */
   public static void configure(OkHttpClient.Builder okHttpClientBuilder) {
   }

   /**
    * Has an empty body, so calling it has no effect.
    */
   public static void init() {
   }
}
