/*
 * Prepares a URL for logging by replacing its host with *** when the host contains "honor",
 * ignoring case. Other URLs are returned unchanged.
 */
package com.hihonor.adsdk.base.util;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;

import java.net.URI;

public class UrlPrintUtil {

    private static final String TAG = "UrlPrintUtil";

    private static final String HOST_KEYWORD = "honor";

    private static final String MASK = "***";

    /**
     * 解析出urlHost，host中出现关键字时打印前进行掩盖
     *
     * @param url url
     * @return 处理后的url
     */
    public static String getPrintUrl2(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                Logger.info(TAG, "getPrintUrl()...url is empty.");
                return "";
            }

            // URI.create throws on a malformed string. The catch below turns that into an empty
            // result.
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host) && host.toLowerCase().contains(HOST_KEYWORD)) {
                return url.replace(host, MASK);
            }
            return url;
        } catch (Throwable throwable) {
            Logger.error(TAG, "getPrintUrl()...error = " + throwable);
            return "";
        }
    }
}
