package com.hihonor.mms.ads.ppskit.base.net.baseurl;

/**
 * 抽象一个BaseUrlHelper接口，提供baseUrl
 */
public interface BaseUrl {
    /**
     * 获取一个baseUrl
     *
     * @return baseUrl
     */
    String getBaseUrl();
}
