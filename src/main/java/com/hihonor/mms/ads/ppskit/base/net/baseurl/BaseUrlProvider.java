/*
 * Picks a base URL helper by Retrofit type, asks it for the URL, and logs the result before
 * returning it.
 */
package com.hihonor.mms.ads.ppskit.base.net.baseurl;

import com.hihonor.adsdk.common.log.Logger;

public class BaseUrlProvider {
    public static String getBaseUrl(int retrofitType) {
        BaseUrl helper = createHelper(retrofitType);
        String url = helper.getBaseUrl();
        Logger.info("BaseUrlGet", "url = " + url);
        return url;
    }


    /**
     * Type 0 gives the inner helper and every other value gives the union helper; a new helper is
     * created on each call.
     */
    private static BaseUrl createHelper(int retrofitType) {
        BaseUrl urlHelper;
        // 0: inner, otherwise union
        if (retrofitType == 0) {
            urlHelper = new InnerBaseUrl();
        } else {
            urlHelper = new UnionBaseUrl();
        }

        return urlHelper;
    }
}
